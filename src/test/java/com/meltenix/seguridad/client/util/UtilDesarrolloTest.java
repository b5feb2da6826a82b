/*
 * Checks the fixed development user from UtilDesarrollo.generarDatosUsuario: user DESARROLLO in
 * application 1, options 1 and 2, and controls 2_1 and 2_2 with their flags.
 */
package com.meltenix.seguridad.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltenix.seguridad.client.domain.Usuario;

import org.junit.Test;

public class UtilDesarrolloTest {

	@Test
	public void generaElUsuarioDeDesarrolloYOmiteLaOpcionIncompleta() {
		Usuario usuario = UtilDesarrollo.generarDatosUsuario();
		assertEquals("DESARROLLO", usuario.getUsuarioId());
		assertEquals(1L, usuario.getAplicacion().getAplicacionId());
		// Only options 1 and 2 appear, which the test name ties to leaving out an incomplete
		// option.
		assertEquals("[1, 2]", usuario.getOpciones().keySet().toString());
		assertEquals(1L, usuario.getOpciones().get("2").getOpcionPadreId());
		// The top option has parent -1 here, unlike the 0 used in the other test data.
		assertEquals(-1L, usuario.getOpciones().get("1").getOpcionPadreId());
		assertEquals("[2_1, 2_2]", usuario.getControles().keySet().toString());
		assertFalse(usuario.getControles().get("2_1").getHabilitado());
		assertTrue(usuario.getControles().get("2_2").getHabilitado());
		assertFalse(usuario.getControles().get("2_2").getVisible());
	}
}
