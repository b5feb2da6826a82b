/*
 * Servlet filter that requires each session to hold a validated user before the chain runs. On a
 * session's first request it validates the application and user id parameters through
 * SeguridadService and stores the resulting Usuario under the session key; later requests pass
 * straight through. When no user ends up stored, it writes an escaped HTML error page instead of
 * continuing.
 */
package com.meltenix.seguridad.client.filter;

import com.meltenix.seguridad.client.domain.Usuario;
import com.meltenix.seguridad.client.service.SeguridadService;
import com.meltenix.seguridad.client.util.Constante;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionFilter implements Filter {

    public FilterConfig config;

    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
                                                                                                               throws IOException,
                                                                                                               ServletException {
        // getSession() creates a session when none exists, so the attribute checks below always
        // have a session to read.
        HttpSession sesion = ((HttpServletRequest) request).getSession();
        String mensaje = "";
        Usuario usuario = null;
        String aplicacionId = null;
        String usuarioId = null;
        try {
            if (sesion.getAttribute(Constante.SESSION_USUARIO) == null) {
                aplicacionId = request.getParameter(Constante.REQUEST_APLICACION_ID);
                usuarioId = request.getParameter(Constante.REQUEST_USUARIO_ID);
                if (aplicacionId == null || usuarioId == null || aplicacionId.trim().equals("") ||
                    usuarioId.trim().equals("")) {
                    throw new Exception("Faltan ingresar los datos del usuario y aplicacion");
                }
                // A non-numeric application id makes parseLong throw NumberFormatException, and
                // the catch below turns its text into the displayed message.
                usuario = SeguridadService.validarUsuario(Long.parseLong(aplicacionId), usuarioId);
                sesion.setAttribute(Constante.SESSION_USUARIO, usuario);
            }
        } catch (Exception e) {
            mensaje = e.getMessage();
            e.printStackTrace();
        }
        // Checked again after the try, so that a thrown exception and a null user returned by
        // validation both end in the error page.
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

    @Override
    public void init(final FilterConfig fConfig) throws ServletException {
        config = fConfig;
        // configuracion del JNDI de seguridad
        String jndi = config.getInitParameter(Constante.PARA_JNDI_SEGURIDAD);
        String esqu = config.getInitParameter(Constante.PARA_ESQU_SEGURIDAD);
        // These are static fields, so the new values apply everywhere Constante is read; a missing
        // or blank parameter keeps the current value.
        Constante.JNDI_SEGURIDAD = jndi != null && !jndi.trim().equals("") ? jndi : Constante.JNDI_SEGURIDAD;
        Constante.ESQUEMA_SEGURIDAD = esqu != null && !esqu.trim().equals("") ? esqu : Constante.ESQUEMA_SEGURIDAD;
    }

    /**
     * Escapa los caracteres especiales de HTML; un texto nulo se muestra como "null".
     */
    private static String escaparHtml(final String texto) {
        // Replacing & first keeps the entities added by the later replacements from being escaped
        // twice, e.g. "<b>" becomes "&lt;b&gt;".
        return String.valueOf(texto).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

}
