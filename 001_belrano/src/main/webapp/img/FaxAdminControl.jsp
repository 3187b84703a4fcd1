<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="com.belrano.core.ulo.common.util.SessionControl, com.belrano.orig.profile.model.UserDetailM" %>
<%@ taglib uri="/naosimg" prefix="naos" %>
<%
	SessionControl.defaultLocal(request);
	UserDetailM userM = SessionControl.getUser(request);
%>
<html>
<head><title>NaosImageSGWeb</title></head>
<body>
<h1>NaosImageSGWeb</h1>
<naos:if value='<%= Boolean.TRUE.equals(session.getAttribute("hasActionError")) %>'>
<p class="error"><%= session.getAttribute("actionErrorMessage") %></p>
</naos:if>
<form method="post" action="<%= request.getContextPath() %>/PopupFrontController">
<naos:if value="<%= userM != null %>">
<p><naos:message key="SIGNED_IN_AS"/>: <span id="user"><%= userM.getUserName() %></span>,
<naos:message key="ROLE"/>: <span id="role"><%= userM.getCurrentRole() %></span></p>
<input type="hidden" name="action" value="logout">
<input type="submit" value="<naos:message key="SIGN_OUT"/>">
</naos:if>
<naos:ifNot value="<%= userM != null %>">
<p><naos:message key="USER_NAME"/> <input type="text" name="userName"></p>
<p><naos:message key="PASSWORD"/> <input type="password" name="password"></p>
<input type="hidden" name="action" value="login">
<input type="submit" value="<naos:message key="SIGN_IN"/>">
</naos:ifNot>
</form>
</body>
</html>
