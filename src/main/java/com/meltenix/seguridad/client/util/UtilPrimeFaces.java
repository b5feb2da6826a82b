/*
 * Turns a map of Opcion values into a PrimeFaces MenuModel. generarMenuModel walks the options in
 * the map's iteration order and adds each level-1 option as a submenu, filled by
 * generarSubOpciones, or as a menu item. generarSubOpciones scans the whole collection for
 * children whose parent id equals the given option's id and recurses into child submenus. A URL
 * written as #{...} becomes a non-Ajax JSF action; any other URL becomes a plain link.
 */
package com.meltenix.seguridad.client.util;

import com.meltenix.seguridad.client.domain.Opcion;

import java.util.Collection;
import java.util.Map;

import javax.faces.context.FacesContext;

import org.primefaces.component.menuitem.MenuItem;
import org.primefaces.component.submenu.Submenu;
import org.primefaces.model.DefaultMenuModel;
import org.primefaces.model.MenuModel;

public class UtilPrimeFaces {

	/**
	 * Returns a fixed sample menu whose content does not depend on the options passed in; the
	 * second submenu holds a nested submenu.
	 */
	public static MenuModel generarMenuModelPrimefacesPrueba(Map opciones){

		opciones.values();

		MenuModel model = new DefaultMenuModel();

		Submenu submenu = new Submenu();
		submenu.setLabel("Dynamic Submenu 1");

		MenuItem item = new MenuItem();
		item.setValue("Dynamic Menuitem 1.1");
		item.setUrl("#");
		submenu.getChildren().add(item);

		model.addSubmenu(submenu);

		submenu = new Submenu();
		submenu.setLabel("Dynamic Submenu 2");

		item = new MenuItem();
		item.setValue("Dynamic Menuitem 2.1");
		item.setUrl("#");
		submenu.getChildren().add(item);

		item = new MenuItem();
		item.setValue("Dynamic Menuitem 2.2");
		item.setUrl("#");
		submenu.getChildren().add(item);

		Submenu subItem = new Submenu();
		subItem.setLabel("Dynamic Submenu 2.3");

		item = new MenuItem();
		item.setValue("Dynamic Menuitem 2.3.1");
		item.setUrl("#");
		subItem.getChildren().add(item);
		submenu.getChildren().add(subItem);

		model.addSubmenu(submenu);
		return model;
	}

	/**
	 * Genera el menú a partir de las opciones de primer nivel.
	 */
    public static MenuModel generarMenuModel(Map opciones){

		MenuModel model = new DefaultMenuModel();

		// The raw map is cast to Opcion while iterating, so any other value type fails with
		// ClassCastException.
		Collection<Opcion> opcionesAll = opciones.values();

		for(Opcion opcion : opcionesAll){

			// Only level-1 options start entries; deeper ones appear only through a parent
			// submenu, so an option whose parent is missing or is a plain item is never shown.
			if(opcion.getNivel() == 1){

				if(opcion.getTipoId() == Constante.TD_OPCION_SUBMENU){

					Submenu submenu = new Submenu();
					// Ids follow seggap_opc_mnu<id>_item, e.g. option 7 gives
					// seggap_opc_mnu7_item, so they are unique only as long as option ids are.
					submenu.setId("seggap_opc_mnu" + opcion.getOpcionId() + "_item");
					submenu.setLabel(opcion.getNombre());
					submenu.setInView(true);
					model.addSubmenu(submenu);
					System.out.println("Sub Opcion Generada: " + submenu.getId());

					generarSubOpciones(submenu, opcion, opcionesAll);

				} else {

					MenuItem itemSubmenu = new MenuItem();				
					itemSubmenu.setId("seggap_opc_mnu" + opcion.getOpcionId() + "_item");
					itemSubmenu.setValue(opcion.getNombre());

					String url = opcion.getUrl();
					// Una URL de la forma #{...} se trata como acción JSF
					if( url != null && url.length() > 2 && url.startsWith("#{") && url.endsWith("}") ){
						itemSubmenu.setAction(FacesContext.getCurrentInstance().getApplication().createMethodBinding( url, new Class[0]));
						itemSubmenu.setAjax(false);
						itemSubmenu.setInView(true);
					} else {
						itemSubmenu.setUrl(opcion.getUrl());
						itemSubmenu.setInView(true);
					}

					model.addMenuItem(itemSubmenu);

				}

			}

		}

		return model;
    }

	/**
	 * Agrega recursivamente al submenú las opciones hijas de la opción indicada.
	 */
	public static void generarSubOpciones(Submenu submenu, Opcion opcion, Collection<Opcion> opciones){

		// Scans every option for each submenu, so the cost grows with submenus times options;
		// parent links among submenus must form a tree, because a submenu that is its own ancestor
		// recurses without end.
		for(Opcion subOpcion : opciones ){

			if(subOpcion.getOpcionPadreId() == opcion.getOpcionId()){

				if(subOpcion.getTipoId() == Constante.TD_OPCION_SUBMENU){

					Submenu subSubmenu = new Submenu();
					subSubmenu.setId("seggap_opc_mnu" + subOpcion.getOpcionId() + "_item");
					subSubmenu.setLabel(subOpcion.getNombre());
					submenu.getChildren().add(subSubmenu);
					submenu.setInView(true);
					System.out.println("Sub Opcion Generada: " + subSubmenu.getId());

	                generarSubOpciones(subSubmenu, subOpcion, opciones);

				} else {

					MenuItem itemSubmenu = new MenuItem();
					itemSubmenu.setId("seggap_opc_mnu" + subOpcion.getOpcionId() + "_item");
					itemSubmenu.setValue(subOpcion.getNombre());

					String url = subOpcion.getUrl();
					if( url != null && url.length() > 2 && url.startsWith("#{") && url.endsWith("}") ){
						itemSubmenu.setAction(FacesContext.getCurrentInstance().getApplication().createMethodBinding( url, new Class[0]));
						itemSubmenu.setAjax(false);
						itemSubmenu.setInView(true);
					} else {
						itemSubmenu.setUrl(subOpcion.getUrl());
						itemSubmenu.setInView(true);
					}
					submenu.getChildren().add(itemSubmenu);
					System.out.println("Opcion Generada: " + itemSubmenu.getId());

				}
			}

		}

	}

}
