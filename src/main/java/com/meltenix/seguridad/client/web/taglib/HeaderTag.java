/*
 * Emits the top of a protected JSP page: either a denial message or a CSS block that hides the
 * controls the session user may not see. generarHeader first checks access when given an option
 * id. It then builds a style rule for each of the user's controls whose visible flag is false, and
 * caches the result in the session under Constante.SESSION_ESTILO. doStartTag does its own access
 * check and keeps the outcome in accesoDenegado, which doEndTag reads to stop the page.
 * JsfHeaderTag also calls generarHeader.
 */
package com.meltenix.seguridad.client.web.taglib;

import com.meltenix.seguridad.client.domain.Control;
import com.meltenix.seguridad.client.domain.Usuario;
import com.meltenix.seguridad.client.util.Constante;
import com.meltenix.seguridad.client.util.ControlAcceso;
import com.meltenix.seguridad.client.util.Util;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HeaderTag extends TagSupport {
    private static final long serialVersionUID = 2909093764681070031L;
    /**
     * Set from the tag attribute; null means the page needs no access check.
     */
    private String opcionId;
    /**
     * Carries the doStartTag decision over to doEndTag, and is reassigned on each start.
     */
    private boolean accesoDenegado;

    public static String generarHeader(HttpServletRequest request, HttpServletResponse response, String opcionId) throws Exception {
        System.out.println("HeaderTag.generarHeader: Inicio");
        HttpSession session = request.getSession();

        // On denial the text goes straight to the response writer, which is then closed, and the
        // empty string tells callers there is nothing more to print.
        if(opcionId != null && !ControlAcceso.validarAcceso(request, Util.getValueString(opcionId))){
            PrintWriter out = response.getWriter();
            out.write("<center>El usuario no tiene acceso a la opción ingresada</center>");
            out.close();
            return "";
        }

        // Once built, the same string is returned for every later page in the session, so it
        // reflects the user's controls as they were at the first build.
        String estilo = (String) session.getAttribute(Constante.SESSION_ESTILO);
        if(estilo == null){
            Usuario usuario = (Usuario) session.getAttribute(Constante.SESSION_USUARIO);
            StringBuilder accesos = new StringBuilder();
            accesos.append("<style>");
            // A null controls map gives just "<style></style>".
            if(usuario.getControles() != null){
                for (Control control : usuario.getControles().values()) {
                    if(!control.getVisible()){
                        // For example, a hidden control whose claseHTML is "btnGuardar" adds
                        // ".btnGuardar {visibility:hidden} ", which hides the element but keeps
                        // its layout space.
                        accesos.append(".").append(control.getClaseHTML()).append(" {visibility:hidden} ");
                    }
                }
            }
            accesos.append("</style>");
            estilo = accesos.toString();
            session.setAttribute(Constante.SESSION_ESTILO, estilo);
        }
        System.out.println("HeaderTag.generarHeader: Final(return = " + estilo + ")");
        return estilo;
    }

    public int doStartTag() throws JspException {
        System.out.println("HeaderTag.doStartTag: Inicio(opcionId = " + opcionId + ", pageContext = " + pageContext + ")");
        try {
            HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
            HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
            accesoDenegado = opcionId != null && !ControlAcceso.validarAcceso(request, Util.getValueString(opcionId));
            if (accesoDenegado) {
                PrintWriter writer = response.getWriter();
                writer.write("<center>El usuario no tiene acceso a la opción ingresada</center>");
                writer.close();
                // The body is skipped here and doEndTag then returns SKIP_PAGE.
                return SKIP_BODY;
            }
            JspWriter out = this.pageContext.getOut();
            // A null id is passed because the access check was already done above.
            out.print(generarHeader(request, response, null));
        } catch (Exception e) {
            throw new JspException("Error: " + e.getMessage());
        }
        System.out.println("HeaderTag.doStartTag: Final");
        return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		if (accesoDenegado) {
			// SKIP_PAGE stops the container from evaluating the rest of the JSP after the denial
			// text.
			return SKIP_PAGE;
		}
		return super.doEndTag();
	}

    public String getOpcionId() {
        return opcionId;
    }

    public void setOpcionId(String opcionId) {
        this.opcionId = opcionId;
    }
}
