/*
 * Sustituto del Submenu de PrimeFaces 3: un componente JSF con etiqueta; los hijos vienen de JSF.
 */
package org.primefaces.component.submenu;

import javax.faces.component.UIComponentBase;

public class Submenu extends UIComponentBase {

	private String label;

	@Override
	public String getFamily() {
		return "org.primefaces.component";
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
