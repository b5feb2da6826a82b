/*
 * Exercises JsfHeaderTag and JsfControlTag through encodeBegin on a mocked FacesContext, whose
 * ExternalContext returns a request with a user and a response that writes into a StringWriter.
 * Header output is checked on the mocked ResponseWriter, and a rejection on the response text and
 * on responseComplete. An unknown option is checked by the exception it raises, and the control
 * component by the Seguridad object it stores in the request.
 */
package com.meltenix.seguridad.client.web.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.meltenix.seguridad.Prueba;
import com.meltenix.seguridad.client.util.Seguridad;

import java.io.StringWriter;

import javax.faces.FacesException;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class JsfTagTest {

	/**
	 * controlPoneSeguridadBajoSuVar verifies setAttribute on this request, which Mockito only
	 * allows if the fixture returns a mock or spy.
	 */
	private HttpServletRequest peticion = Prueba.peticionConUsuario();
	private StringWriter salida = new StringWriter();
	private FacesContext contexto = mock(FacesContext.class);
	private ResponseWriter writer = mock(ResponseWriter.class);

	@Before
	public void iniciar() throws Exception {
		HttpServletResponse respuesta = Prueba.respuesta(salida);
		ExternalContext externo = mock(ExternalContext.class);
		when(contexto.getExternalContext()).thenReturn(externo);
		when(contexto.getResponseWriter()).thenReturn(writer);
		when(externo.getRequest()).thenReturn(peticion);
		when(externo.getResponse()).thenReturn(respuesta);
	}

	@Test
	public void headerConOpcionConcedidaEscribeElEstilo() throws Exception {
		JsfHeaderTag header = new JsfHeaderTag();
		header.setOpcionId("opcion.jsp");
		header.encodeBegin(contexto);
		verify(writer).write("<style>.ctl2_2 {visibility:hidden} </style>");
		// A granted option must not end the JSF lifecycle, so the rest of the view still renders.
		verify(contexto, never()).responseComplete();
	}

	@Test
	public void headerConOpcionDenegadaRechazaYCompletaLaRespuesta() throws Exception {
		JsfHeaderTag header = new JsfHeaderTag();
		header.setOpcionId("opcion.restringida");
		header.encodeBegin(contexto);
		assertTrue(salida.toString().contains("El usuario no tiene acceso a la opción ingresada"));
		verify(contexto).responseComplete();
	}

	/**
	 * The denied case renders a message, but an option the fixture does not know must make
	 * encodeBegin throw FacesException.
	 */
	@Test(expected = FacesException.class)
	public void headerConOpcionDesconocidaNoDejaPasarLaPagina() throws Exception {
		JsfHeaderTag header = new JsfHeaderTag();
		header.setOpcionId("opcion.inexistente");
		header.encodeBegin(contexto);
	}

	@Test
	public void controlPoneSeguridadBajoSuVar() throws Exception {
		JsfControlTag control = new JsfControlTag();
		control.setVar("seg");
		control.encodeBegin(contexto);
		// setAttribute takes an Object, so the captor is untyped and its value is cast to
		// Seguridad afterwards.
		ArgumentCaptor<Object> seguridad = ArgumentCaptor.forClass(Object.class);
		verify(peticion).setAttribute(eq("seg"), seguridad.capture());
		Seguridad seg = (Seguridad) seguridad.getValue();
		assertEquals("2", seg.getId().get("opcion.jsp"));
		assertEquals("ctl2_2", seg.getClase().get("control.borrar"));
		// Visibility and enabling are independent: control.guardar is shown but disabled, and
		// control.borrar is hidden but enabled.
		assertEquals(true, seg.getVisible().get("control.guardar"));
		assertEquals(false, seg.getVisible().get("control.borrar"));
		assertEquals(false, seg.getHabilitado().get("control.guardar"));
		assertEquals(true, seg.getHabilitado().get("control.borrar"));
	}
}
