/*
 * The JSF counterpart of HeaderTag: when encoding begins it checks access for opcionId if one is
 * set, and on denial writes the message and ends the response. Otherwise it writes the
 * session-cached style block from HeaderTag.generarHeader into the component's output.
 */
package com.meltenix.seguridad.client.web.taglib;

import com.meltenix.seguridad.client.util.ControlAcceso;
import com.meltenix.seguridad.client.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.faces.FacesException;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JsfHeaderTag extends UIOutput {

    public void encodeBegin(FacesContext context) throws IOException {
        try{
            HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();
            HttpServletResponse response = (HttpServletResponse) context.getExternalContext().getResponse();
            if (this.opcionId != null && !ControlAcceso.validarAcceso(request, Util.getValueString(this.opcionId))) {
                PrintWriter out = response.getWriter();
                out.write("<center>El usuario no tiene acceso a la opción ingresada</center>");
                out.close();
                // responseComplete makes JSF skip the remaining lifecycle, so nothing is rendered
                // after the denial text.
                context.responseComplete();
                return;
            }
            ResponseWriter writer = context.getResponseWriter(); 
            // A null id avoids repeating the access check made above.
            writer.write(HeaderTag.generarHeader(request, response, null));
        }catch (Exception e){
            // Any failure, including one from the access check, reaches JSF as a FacesException.
            throw new FacesException(e);
        }
    }

    private String opcionId;

    public String getOpcionId() {
        return opcionId;
    }

    public void setOpcionId(String opcionId) {
        this.opcionId = opcionId;
    }
}
