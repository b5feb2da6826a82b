/*
 * Checks that Usuario.getMenuModelPrimefaces turns a flat option map into a PrimeFaces menu.
 * Submenus nest by parent id, plain options become URL items, and the action option becomes an
 * item bound to a method binding. A mocked FacesContext is installed as the current instance for
 * the test and cleared afterwards.
 */
package com.meltenix.seguridad.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.meltenix.seguridad.client.domain.Opcion;
import com.meltenix.seguridad.client.domain.Usuario;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

import org.junit.After;
import org.junit.Test;
import org.primefaces.component.menuitem.MenuItem;
import org.primefaces.component.submenu.Submenu;
import org.primefaces.model.MenuModel;

public class UtilPrimeFacesTest {

	/** Da acceso al FacesContext.setCurrentInstance protegido. */
	abstract static class ContextoFaces extends FacesContext {
		static void fijar(FacesContext contexto) {
			setCurrentInstance(contexto);
		}
	}

	@After
	public void limpiar() {
		// Clearing the current instance keeps the mock from leaking into later tests on the same
		// thread.
		ContextoFaces.fijar(null);
	}

	@Test
	public void generaElMenuConSubmenusAnidadosYAcciones() {
		FacesContext contexto = mock(FacesContext.class);
		Application aplicacion = mock(Application.class);
		MethodBinding accion = mock(MethodBinding.class);
		when(contexto.getApplication()).thenReturn(aplicacion);
		// Attributes and the external context return a real map and a mock instead of Mockito's
		// default null.
		when(contexto.getAttributes()).thenReturn(new HashMap<Object, Object>());
		when(contexto.getExternalContext()).thenReturn(mock(ExternalContext.class));
		// Only this exact expression with no parameter types yields accion, which assertSame
		// checks later.
		when(aplicacion.createMethodBinding("#{sesion.salir}", new Class[0])).thenReturn(accion);
		ContextoFaces.fijar(contexto);

		Map<String, Opcion> opciones = new LinkedHashMap<String, Opcion>();
		// Parents go by id: 1 and 5 are top level with parent 0, 2 and 4 sit under 1, and 3 under
		// 2. The expected tree is therefore Mantenimiento holding Tablas (with Monedas) and
		// Usuarios, with Salir at the top level.
		opciones.put("1", new Opcion(1, Constante.TD_OPCION_SUBMENU, "Mantenimiento", 1, null, 0));
		opciones.put("2", new Opcion(2, Constante.TD_OPCION_SUBMENU, "Tablas", 2, null, 1));
		opciones.put("3", new Opcion(3, Constante.TD_OPCION_OPCION, "Monedas", 3, "monedas.jsp", 2));
		opciones.put("4", new Opcion(4, Constante.TD_OPCION_OPCION, "Usuarios", 2, "usuarios.jsp", 1));
		opciones.put("5", new Opcion(5, Constante.TD_OPCION_ACCION, "Salir", 1, "#{sesion.salir}", 0));
		Usuario usuario = new Usuario();
		usuario.setOpciones(opciones);

		MenuModel menu = (MenuModel) usuario.getMenuModelPrimefaces();
		assertEquals(2, menu.getContents().size());
		Submenu mantenimiento = (Submenu) menu.getContents().get(0);
		assertEquals("Mantenimiento", mantenimiento.getLabel());
		// The submenu id is built from option id 1.
		assertEquals("seggap_opc_mnu1_item", mantenimiento.getId());
		Submenu tablas = (Submenu) mantenimiento.getChildren().get(0);
		assertEquals("Tablas", tablas.getLabel());
		MenuItem monedas = (MenuItem) tablas.getChildren().get(0);
		assertEquals("Monedas", monedas.getValue());
		assertEquals("monedas.jsp", monedas.getUrl());
		assertEquals("usuarios.jsp", ((MenuItem) mantenimiento.getChildren().get(1)).getUrl());
		MenuItem salir = (MenuItem) menu.getContents().get(1);
		assertEquals("Salir", salir.getValue());
		assertSame(accion, salir.getAction());
		// The action item is expected to submit without Ajax.
		assertFalse(salir.isAjax());
	}
}
