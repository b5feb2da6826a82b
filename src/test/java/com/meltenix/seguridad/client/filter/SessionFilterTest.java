/*
 * Tests SessionFilter against the local security server. A valid segaplId/segusuId pair stores the
 * user under the session attribute usuario and continues the chain. Missing data or a rejected
 * user writes the reason to the response and stops the chain. A user already in session passes
 * without request parameters being read.
 */
package com.meltenix.seguridad.client.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.meltenix.seguridad.Prueba;
import com.meltenix.seguridad.client.domain.Usuario;

import java.io.StringWriter;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;

public class SessionFilterTest {

	private SessionFilter filtro = new SessionFilter();
	private FilterChain cadena = mock(FilterChain.class);
	private StringWriter salida = new StringWriter();
	private HttpServletResponse respuesta;

	@Before
	public void iniciar() throws Exception {
		Prueba.iniciarSegapp();
		// The mock FilterConfig returns null for every init parameter.
		filtro.init(mock(FilterConfig.class));
		respuesta = Prueba.respuesta(salida);
	}

	@Test
	public void validaAlUsuarioYLoGuardaEnSesion() throws Exception {
		HttpServletRequest peticion = Prueba.peticion("segaplId", "1", "segusuId", "usuario01");
		filtro.doFilter(peticion, respuesta, cadena);
		assertEquals("usuario01", ((Usuario) peticion.getSession().getAttribute("usuario")).getUsuarioId());
		verify(cadena).doFilter(peticion, respuesta);
	}

	@Test
	public void sinDatosRechaza() throws Exception {
		HttpServletRequest peticion = Prueba.peticion("segaplId", "1");
		filtro.doFilter(peticion, respuesta, cadena);
		// The rejection text is checked as a substring of the whole response body.
		assertTrue(salida.toString().contains("motivo: Faltan ingresar los datos del usuario y aplicacion"));
		verify(cadena, never()).doFilter(peticion, respuesta);
	}

	@Test
	public void rechazoDeSegappConElMotivoEscapado() throws Exception {
		// The user id contains markup, and the test expects the reason echoed back with < and >
		// turned into HTML entities.
		HttpServletRequest peticion = Prueba.peticion("segaplId", "1", "segusuId", "<b>x</b>");
		filtro.doFilter(peticion, respuesta, cadena);
		assertTrue(salida.toString(), salida.toString().contains("motivo: El usuario &lt;b&gt;x&lt;/b&gt; no existe"));
		verify(cadena, never()).doFilter(peticion, respuesta);
	}

	@Test
	public void usuarioEnSesionPasaSinLlamarASegapp() throws Exception {
		HttpServletRequest peticion = Prueba.peticionConUsuario();
		filtro.doFilter(peticion, respuesta, cadena);
		// Shows that a session user short-circuits validation: segusuId is never read.
		verify(peticion, never()).getParameter("segusuId");
		verify(cadena).doFilter(peticion, respuesta);
	}
}
