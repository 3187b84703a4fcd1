<%@ taglib uri="/naosimg" prefix="naos" %>
<naos:forEach array='<%= new String[] { "x", "y" } %>'>[<%= index %>:<%= element %>]</naos:forEach>
<naos:forEach array='<%= java.util.Arrays.asList("apple") %>'>[<%= index %>:<%= element %>]</naos:forEach>
<naos:switch value="a"><naos:case value="a">A</naos:case><naos:case value="default">D</naos:case></naos:switch>
<naos:switch value="b"><naos:case value="a">A</naos:case><naos:case value="default">D</naos:case></naos:switch>
<naos:parameter parameter="part" value="/img/TagPart.jsp"/>
<naos:insert parameter="part" direct="true"/>
<naos:insert parameter="part" direct="false"/>
