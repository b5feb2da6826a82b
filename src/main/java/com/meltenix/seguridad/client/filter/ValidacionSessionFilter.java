/*
 * Servlet filter that, on the first request of a session, obtains a user id, stores the validated
 * Usuario in the session and only then lets requests through. Outside development mode the id
 * comes from the security services object, falling back to a request parameter, and is validated
 * together with the first path segment of the URI. In development mode a generated user is stored
 * instead. Subclasses can react to successful and failed logins through the two protected methods.
 * Without a stored user, an escaped HTML error page replaces the chain.
 */
package com.meltenix.seguridad.client.filter;

import com.meltenix.bc.per.tele.seguridad.ServiciosSeguridadBbva;
import com.meltenix.seguridad.client.domain.Usuario;
import com.meltenix.seguridad.client.service.SeguridadService;
import com.meltenix.seguridad.client.util.Constante;
import com.meltenix.seguridad.client.util.UtilDesarrollo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ValidacionSessionFilter implements Filter {

    /**
     * Atributo config.
     */
    public FilterConfig config;

    /**
     * Atributo modoDesarrollo.
     */
    protected boolean modoDesarrollo;

    @Override
    public void init(final FilterConfig fConfig) throws ServletException {
        config = fConfig;

        // MODO DE DESARROLLO
        String modo = config.getInitParameter(Constante.PARA_MODO_DESARROLLO);
        String jndi = config.getInitParameter(Constante.PARA_JNDI_SEGURIDAD);

        // Only the text TRUE in any letter case, after trimming, turns development mode on; a
        // missing parameter leaves it off.
        modoDesarrollo = modo != null && modo.trim().toUpperCase().equals("TRUE");

        // configuracion del JNDI de seguridad
        Constante.JNDI_SEGURIDAD = jndi != null && !jndi.trim().equals("") ? jndi : Constante.JNDI_SEGURIDAD;
    }

    @Override
    public void destroy() {
        // metodo vacio, porque implementamos Filter que lo requiere
    }

    @Override
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
                                                                                                               throws IOException,
                                                                                                               ServletException {
        HttpSession sesion = ((HttpServletRequest) request).getSession();
        String mensaje = "";
        try {
            if (sesion.getAttribute(Constante.SESSION_USUARIO) == null) {
                // Takes the first path segment as the application context: "/seguridad/apllst.do"
                // splits into "", "seguridad", "apllst.do" and yields "seguridad". For "/" the
                // split returns no elements, so the index throws and the outer catch shows the
                // error page.
                String contexto = ((HttpServletRequest) request).getRequestURI().split("/")[1];
                String usuarioId = null;
                Usuario usuario = null;

                if (!modoDesarrollo) {
                    try {
                        ServiciosSeguridadBbva servicios = new ServiciosSeguridadBbva((HttpServletRequest) request);
                        servicios.obtener_ID();
                        // Only ids from this source are upper-cased; any exception here is just
                        // logged, so the parameter fallback can still run.
                        usuarioId = servicios.getUsuario().toUpperCase();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The request parameter is used as given, without upper-casing.
                    if (usuarioId == null || usuarioId.equals("")) {
                        usuarioId = request.getParameter(Constante.REQUEST_USUARIO_ID);
                    }
                    usuario = SeguridadService.validarUsuario(contexto, usuarioId);
                }
                else {
                    usuario = UtilDesarrollo.generarDatosUsuario();
                }
                sesion.setAttribute(Constante.SESSION_USUARIO, usuario);
                // Runs once per session, right after the user is stored.
                ejecutarLoginExito((HttpServletRequest) request, (HttpServletResponse) response);
            }
        }
        catch (Exception e) {
            mensaje = e.getMessage();
            e.printStackTrace();
            // The failure hook runs before the error page is written, so a subclass can act on the
            // request and response first.
            ejecutarLoginError((HttpServletRequest) request, (HttpServletResponse) response);
        }
        if (sesion.getAttribute(Constante.SESSION_USUARIO) == null) {
            response.setContentType("text/html");
            PrintWriter out = response.getWriter();
            out.write("<center>La validacion del usuario no fue satisfactoria por el siguiente motivo: " +
                escaparHtml(mensaje) + "</center>");
            out.close();
            return;
        }
        chain.doFilter(request, response);
    }

    /**
     * Punto de extension que se ejecuta tras validar al usuario.
     *
     * @param request .
     * @param response .
     */
    protected void ejecutarLoginExito(final HttpServletRequest request, final HttpServletResponse response) {
    }

    /**
     * Punto de extension que se ejecuta cuando la validacion del usuario falla.
     *
     * @param request .
     * @param response .
     */
    protected void ejecutarLoginError(final HttpServletRequest request, final HttpServletResponse response) {
    }

    /**
     * Escapa los caracteres especiales de HTML; un texto nulo se muestra como "null".
     */
    private static String escaparHtml(final String texto) {
        return String.valueOf(texto).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Prints the context segment that doFilter would extract for two sample URIs.
     */
    public static void main(final String[] args) {
        System.out.println("/seguridad/apllst.do".split("/")[1]);
        System.out.println("/".split("/")[1]);
    }

}
