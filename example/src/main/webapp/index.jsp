<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://meltenix.com/seguridad" prefix="seg" %>
<html>
<head><seg:header opcionId="opcion.jsp"/></head>
<body>
<button class="ctl2_1">Guardar</button>
<button class="ctl2_2">Borrar</button>
<a href="restringida.jsp">Página restringida</a>
</body>
</html>
