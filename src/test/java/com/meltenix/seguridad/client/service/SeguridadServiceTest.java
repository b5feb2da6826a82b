/*
 * Tests SeguridadService.validarUsuario against the local server. It covers the mapped user with
 * application, profile, post, office, options and controls, and lookup of the application by its
 * code. It also checks the exact error messages for unknown users, users without a profile and
 * missing arguments, and the message when the service address is unreachable.
 */
package com.meltenix.seguridad.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltenix.seguridad.Prueba;
import com.meltenix.seguridad.client.domain.Usuario;

import org.junit.Before;
import org.junit.Test;

public class SeguridadServiceTest {

	@Before
	public void iniciar() throws Exception {
		// Runs before each test, which also restores the live address after segappCaido has bound
		// a closed one.
		Prueba.iniciarSegapp();
	}

	@Test
	public void validaAlUsuarioConSusOpcionesYControles() throws Exception {
		Usuario usuario = SeguridadService.validarUsuario(1L, "usuario02");
		assertEquals("usuario02", usuario.getUsuarioId());
		assertEquals(1L, usuario.getAplicacion().getAplicacionId());
		assertEquals("Aplicación de ejemplo", usuario.getAplicacion().getNombre());
		assertEquals(2L, usuario.getPerfil().getPerfilId());
		assertEquals("P02", usuario.getPuesto().getPuestoId());
		assertEquals("O02", usuario.getOficinaId());
		// Key order is compared as text, so the test relies on the map keeping a fixed order of
		// options.
		assertEquals("[1, 2, 4]", usuario.getOpciones().keySet().toString());
		assertEquals(1L, usuario.getOpciones().get("2").getOpcionPadreId());
		assertEquals("index.jsp", usuario.getOpciones().get("2").getUrl());
		// Control keys join the option id and the control id with an underscore.
		assertEquals("[2_1, 2_2, 4_1, 4_2]", usuario.getControles().keySet().toString());
		assertFalse(usuario.getControles().get("2_2").getVisible());
		assertFalse(usuario.getControles().get("4_1").getHabilitado());
		assertTrue(usuario.getControles().get("4_1").getVisible());
	}

	@Test
	public void laAplicacionSePuedeIndicarPorSuCodigo() throws Exception {
		// The application is given by its code and the user in upper case, yet the id returned is
		// lower case.
		assertEquals("usuario01", SeguridadService.validarUsuario("ejemplo", "USUARIO01").getUsuarioId());
	}

	@Test
	public void errores() throws Exception {
		assertError(1L, "nadie", "El usuario nadie no existe");
		assertError(1L, "usuario03", "El usuario usuario03 no tiene perfil en la aplicación 1");
		assertError(null, null, "Falta ingresar los datos de la aplicación y el usuario");
		assertError(null, "usuario01", "Falta ingresar los datos de la aplicación");
		assertError(1L, null, "Falta ingresar los datos del usuario");
	}

	@Test
	public void segappCaido() throws Exception {
		Prueba.enlazarSegapp(Prueba.direccionCerrada());
		try {
			SeguridadService.validarUsuario(1L, "usuario01");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("El servicio no se encuentra disponible ("));
		}
	}

	/**
	 * aplicacionId is an Object, so one helper covers Long ids and null. fail() throws
	 * AssertionError, an Error, which the catch of Exception does not swallow.
	 */
	private static void assertError(Object aplicacionId, String usuarioId, String mensaje) {
		try {
			SeguridadService.validarUsuario(aplicacionId, usuarioId);
			fail();
		} catch (Exception e) {
			assertEquals(mensaje, e.getMessage());
		}
	}
}
