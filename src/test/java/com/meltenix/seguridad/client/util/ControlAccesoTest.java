/*
 * Checks ControlAcceso against the session user from Prueba.peticionConUsuario. Only option 2 is
 * granted. Control 2_1 is visible but disabled, 2_2 is hidden but enabled, and an unknown control
 * is neither shown nor enabled.
 */
package com.meltenix.seguridad.client.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltenix.seguridad.Prueba;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ControlAccesoTest {

	/**
	 * JUnit creates one instance per test method, so each test gets its own request and session.
	 */
	private HttpServletRequest peticion = Prueba.peticionConUsuario();

	@Test
	public void accesoSoloAOpcionesConcedidas() {
		assertTrue(ControlAcceso.validarAcceso(peticion, "2"));
		assertFalse(ControlAcceso.validarAcceso(peticion, "3"));
	}

	@Test
	public void visibilidadYHabilitacionDeControles() {
		assertTrue(ControlAcceso.validarVisibilidad(peticion, "2_1"));
		assertFalse(ControlAcceso.validarVisibilidad(peticion, "2_2"));
		assertFalse(ControlAcceso.validarHabilitacion(peticion, "2_1"));
		assertTrue(ControlAcceso.validarHabilitacion(peticion, "2_2"));
	}

	@Test
	public void controlDesconocidoNoSeMuestraNiHabilita() {
		assertFalse(ControlAcceso.validarVisibilidad(peticion, "9_9"));
		assertFalse(ControlAcceso.validarHabilitacion(peticion, "9_9"));
	}
}
