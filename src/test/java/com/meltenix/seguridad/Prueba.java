/*
 * Shared test helpers: a local ServidorSegapp bound in JNDI under Constante.JNDI_SEGURIDAD, a
 * closed address to simulate an unreachable service, and Mockito mocks of requests and responses.
 * The session mock is backed by a HashMap, so attributes set by the code under test can be read
 * back by the test. iniciarSegapp must run before any test that reaches the security service.
 */
package com.meltenix.seguridad;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.meltenix.segapp.ServidorSegapp;
import com.meltenix.seguridad.client.domain.Control;
import com.meltenix.seguridad.client.domain.Opcion;
import com.meltenix.seguridad.client.domain.Usuario;
import com.meltenix.seguridad.client.util.Constante;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Ayudas de las pruebas: el sustituto de SEGAPP enlazado en JNDI y peticiones simuladas.
 */
public class Prueba {

	/**
	 * Static, so all test classes running in one JVM reuse one server; nothing here stops it.
	 */
	private static ServidorSegapp servidor;

	/** Levanta una vez el sustituto de SEGAPP en un puerto libre y enlaza wsdl/SEGAPP a él. */
	public static void iniciarSegapp() throws Exception {
		if (servidor == null) {
			// The server is created only once. Later calls just rebind its address, which undoes
			// an earlier enlazarSegapp(direccionCerrada()) from another test.
			servidor = new ServidorSegapp(0, ServidorSegapp.ARCHIVO_DATOS);
		}
		enlazarSegapp(servidor.getDireccion());
	}

	public static void enlazarSegapp(String direccion) throws Exception {
		// rebind replaces any earlier binding under the same name, letting tests switch between
		// the live server and a closed address.
		new InitialContext().rebind(Constante.JNDI_SEGURIDAD, direccion);
	}

	/** Una dirección donde nadie escucha. */
	public static String direccionCerrada() throws Exception {
		// Opening on port 0 and closing at once yields a port that was free a moment ago. Nothing
		// listens there afterwards unless another process takes it.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return "http://localhost:" + socket.getLocalPort() + "/segapp/services/SeguridadWS";
	}

	/** Petición con sesión en memoria y los parámetros dados (nombre, valor, ...). */
	public static HttpServletRequest peticion(String... parametros) {
		final Map<String, Object> atributos = new HashMap<String, Object>();
		HttpSession sesion = mock(HttpSession.class);
		// getAttribute and setAttribute both go to atributos, so the mock acts like a real session
		// for string keys.
		when(sesion.getAttribute(anyString())).thenAnswer(i -> atributos.get(i.getArgument(0)));
		doAnswer(i -> atributos.put(i.getArgument(0), i.getArgument(1))).when(sesion).setAttribute(anyString(), any());
		HttpServletRequest peticion = mock(HttpServletRequest.class);
		when(peticion.getSession()).thenReturn(sesion);
		// parametros are read as name/value pairs, and an odd count throws
		// ArrayIndexOutOfBoundsException. Names not given return Mockito's default null from
		// getParameter.
		for (int i = 0; i < parametros.length; i += 2) {
			when(peticion.getParameter(parametros[i])).thenReturn(parametros[i + 1]);
		}
		return peticion;
	}

	public static HttpServletResponse respuesta(StringWriter salida) throws Exception {
		HttpServletResponse respuesta = mock(HttpServletResponse.class);
		// getWriter returns the same PrintWriter on every call, and everything written lands in
		// salida, where tests search for the rejection text.
		when(respuesta.getWriter()).thenReturn(new PrintWriter(salida));
		return respuesta;
	}

	/** Usuario en sesión con la opción 2 y sus controles 2_1 (visible, deshabilitado) y 2_2 (oculto, habilitado). */
	public static HttpServletRequest peticionConUsuario() {
		Map<String, Opcion> opciones = new LinkedHashMap<String, Opcion>();
		// Options are keyed by their id as text and controls by optionId_controlId, the key form
		// the tests pass to ControlAcceso.
		opciones.put("2", new Opcion(2, Constante.TD_OPCION_OPCION, "Pagina JSP", 1, "index.jsp", 0));
		Map<String, Control> controles = new LinkedHashMap<String, Control>();
		controles.put("2_1", new Control(2, 1, true, false));
		controles.put("2_2", new Control(2, 2, false, true));
		Usuario usuario = new Usuario();
		usuario.setOpciones(opciones);
		usuario.setControles(controles);
		HttpServletRequest peticion = peticion();
		peticion.getSession().setAttribute(Constante.SESSION_USUARIO, usuario);
		return peticion;
	}
}
