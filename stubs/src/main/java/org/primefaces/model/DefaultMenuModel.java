/*
 * Sustituto del DefaultMenuModel de PrimeFaces 3: guarda en orden las entradas de primer nivel.
 */
package org.primefaces.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;

import org.primefaces.component.menuitem.MenuItem;
import org.primefaces.component.submenu.Submenu;

public class DefaultMenuModel implements MenuModel, Serializable {

	private static final long serialVersionUID = 1L;

	private List<UIComponent> contents = new ArrayList<UIComponent>();

	public void addSubmenu(Submenu submenu) {
		contents.add(submenu);
	}

	public void addMenuItem(MenuItem menuItem) {
		contents.add(menuItem);
	}

	public List<UIComponent> getContents() {
		return contents;
	}
}
