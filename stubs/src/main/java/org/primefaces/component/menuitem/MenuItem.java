/*
 * Sustituto del MenuItem de PrimeFaces 3: un UICommand con url y ajax; value y action vienen de JSF.
 */
package org.primefaces.component.menuitem;

import javax.faces.component.UICommand;

public class MenuItem extends UICommand {

	private String url;

	private boolean ajax = true;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isAjax() {
		return ajax;
	}

	public void setAjax(boolean ajax) {
		this.ajax = ajax;
	}
}
