/*
 * Runs HeaderTag through doStartTag and doEndTag on a mocked PageContext. A granted option must
 * print a style hiding class ctl2_2, store it in the session and let the page continue. A denied
 * option must write the rejection to the response and skip the page.
 */
package com.meltenix.seguridad.client.web.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.meltenix.seguridad.Prueba;

import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Before;
import org.junit.Test;

public class HeaderTagTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets fresh mocks and an empty output
	 * buffer.
	 */
	private HttpServletRequest peticion = Prueba.peticionConUsuario();
	private StringWriter salida = new StringWriter();
	private JspWriter out = mock(JspWriter.class);
	private HeaderTag tag = new HeaderTag();

	@Before
	public void iniciar() throws Exception {
		HttpServletResponse respuesta = Prueba.respuesta(salida);
		PageContext pagina = mock(PageContext.class);
		when(pagina.getRequest()).thenReturn(peticion);
		when(pagina.getResponse()).thenReturn(respuesta);
		when(pagina.getOut()).thenReturn(out);
		tag.setPageContext(pagina);
	}

	@Test
	public void opcionConcedidaEscribeElEstiloQueOcultaLosControles() throws Exception {
		tag.setOpcionId("opcion.jsp");
		tag.doStartTag();
		String estilo = "<style>.ctl2_2 {visibility:hidden} </style>";
		verify(out).print(estilo);
		assertEquals(estilo, peticion.getSession().getAttribute("estilo"));
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
	}

	@Test
	public void opcionDenegadaRechazaYSaltaLaPagina() throws Exception {
		tag.setOpcionId("opcion.restringida");
		tag.doStartTag();
		// The rejection goes to the servlet response buffer, not to the mocked JspWriter.
		assertTrue(salida.toString().contains("El usuario no tiene acceso a la opción ingresada"));
		assertEquals(Tag.SKIP_PAGE, tag.doEndTag());
	}
}
