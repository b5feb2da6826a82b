/*
 * Reads keys from the seguridad properties through Util and checks each derived form: the raw
 * string, the Long value, the class id and the two maps returned by getDatos.
 */
package com.meltenix.seguridad.client.util;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class UtilTest {

	@Test
	public void leeLasClavesDeSeguridadProperties() {
		assertEquals("2_1", Util.getValueString("control.guardar"));
		assertEquals(Long.valueOf(2), Util.getValueLong("opcion.jsp"));
		assertEquals("ctl2_2", Util.getClaseOpcionId("control.borrar"));
		assertEquals("3", ((Map) Util.getDatos().get("opcionId")).get("opcion.restringida"));
		assertEquals("opc2_1", ((Map) Util.getDatos().get("claseId")).get("control.guardar"));
	}
}
