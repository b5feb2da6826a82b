/*
 * Tests ValidacionSessionFilter through a subclass that records which login hook ran. Each test
 * runs init, builds a request for /ejemplo/index.xhtml with an optional usuario header and
 * parameters, and calls doFilter. It then checks the session user, the hook record and whether the
 * chain continued. The header user wins over segusuId, an empty request is refused, and
 * development mode yields the DESARROLLO user even when the service address is closed.
 */
package com.meltenix.seguridad.client.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.meltenix.seguridad.Prueba;
import com.meltenix.seguridad.client.domain.Usuario;

import java.io.StringWriter;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;

public class ValidacionSessionFilterTest {

	/** Registra qué punto de extensión se ejecutó. */
	static class FiltroRegistro extends ValidacionSessionFilter {
		/**
		 * Starts empty and each hook appends to it. Exactly "exito" therefore means one success
		 * and no error; two calls would read "exitoexito".
		 */
		String login = "";

		@Override
		protected void ejecutarLoginExito(HttpServletRequest request, HttpServletResponse response) {
			login += "exito";
		}

		@Override
		protected void ejecutarLoginError(HttpServletRequest request, HttpServletResponse response) {
			login += "error";
		}
	}

	private FiltroRegistro filtro = new FiltroRegistro();
	private FilterChain cadena = mock(FilterChain.class);
	private FilterConfig configuracion = mock(FilterConfig.class);
	private StringWriter salida = new StringWriter();
	private HttpServletResponse respuesta;

	@Before
	public void iniciar() throws Exception {
		Prueba.iniciarSegapp();
		respuesta = Prueba.respuesta(salida);
	}

	private HttpServletRequest filtrar(String cabeceraUsuario, String... parametros) throws Exception {
		// init runs inside filtrar, so any stubbing of configuracion done earlier in a test is in
		// place before the filter is initialised.
		filtro.init(configuracion);
		HttpServletRequest peticion = Prueba.peticion(parametros);
		when(peticion.getRequestURI()).thenReturn("/ejemplo/index.xhtml");
		when(peticion.getHeader("usuario")).thenReturn(cabeceraUsuario);
		filtro.doFilter(peticion, respuesta, cadena);
		return peticion;
	}

	private static Usuario usuario(HttpServletRequest peticion) {
		return (Usuario) peticion.getSession().getAttribute("usuario");
	}

	@Test
	public void usuarioDelInicioDeSesionEnLaAplicacionDelContexto() throws Exception {
		HttpServletRequest peticion = filtrar("usuario01", "segusuId", "usuario02");
		// usuario01 comes from the header and usuario02 from segusuId. SeguridadServiceTest shows
		// usuario02 with profile 2 in application 1, so profile 1 here proves the header user was
		// used.
		assertEquals(1L, usuario(peticion).getPerfil().getPerfilId());
		assertEquals("exito", filtro.login);
		verify(cadena).doFilter(peticion, respuesta);
	}

	@Test
	public void sinInicioDeSesionTomaSegusuId() throws Exception {
		HttpServletRequest peticion = filtrar(null, "segusuId", "usuario02");
		assertEquals("usuario02", usuario(peticion).getUsuarioId());
		assertEquals("exito", filtro.login);
	}

	@Test
	public void sinUsuarioRechaza() throws Exception {
		// Neither a header nor any parameter is given.
		HttpServletRequest peticion = filtrar(null);
		assertEquals("error", filtro.login);
		assertTrue(salida.toString().contains("motivo: Falta ingresar los datos del usuario"));
		verify(cadena, never()).doFilter(peticion, respuesta);
	}

	@Test
	public void modoDesarrolloUsaElUsuarioDeDesarrolloSinSegapp() throws Exception {
		// The JNDI address now points where nothing listens, so success can come only from
		// development data. The next iniciarSegapp rebinds the live server.
		Prueba.enlazarSegapp(Prueba.direccionCerrada());
		when(configuracion.getInitParameter("MODO_DESARROLLO")).thenReturn("true");
		HttpServletRequest peticion = filtrar("usuario01");
		assertEquals("DESARROLLO", usuario(peticion).getUsuarioId());
		assertEquals("exito", filtro.login);
	}
}
