/*
 * Sustituto del MenuModel de PrimeFaces 3 (ningún registro sirve PrimeFaces 3 y la 4.0 ya no trae
 * estas clases): solo lo que usa UtilPrimeFaces y el acceso a las entradas de primer nivel.
 */
package org.primefaces.model;

import java.util.List;

import javax.faces.component.UIComponent;

import org.primefaces.component.menuitem.MenuItem;
import org.primefaces.component.submenu.Submenu;

public interface MenuModel {

	void addSubmenu(Submenu submenu);

	void addMenuItem(MenuItem menuItem);

	List<UIComponent> getContents();
}
