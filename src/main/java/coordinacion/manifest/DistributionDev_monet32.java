/*
 * Declares the "dev_monet32" deployment of the coordination space: its identity, where it deploys,
 * which federation it joins, feature switches, who gets which role, what it publishes to other
 * spaces and which tabs it shows. All settings are fixed in the constructor by writing the
 * inherited Distribution fields and property objects, so creating an instance yields the complete
 * configuration.
 */
package coordinacion.manifest;

import java.net.URI;

import org.monet.metamodel.AbstractManifestBase;
import org.monet.metamodel.Distribution;
import org.monet.metamodel.internal.Ref;

/**
 * Each property object is fully built before it is attached with its setter or added to its list.
 */
public class DistributionDev_monet32 extends Distribution {

    public DistributionDev_monet32() {
        // Internal name first, then the title and subtitle shown to users.
        this._name = "dev_monet32";
        this._title = "Parques infantiles";
        this._subtitle = "Coordinación";
        // The deploy URI and space name tell the platform where this space runs and what it is
        // called.
        AbstractManifestBase.SpaceProperty spaceProperty = new AbstractManifestBase.SpaceProperty();
        spaceProperty.setDeployUri(URI.create("http://space-host.example/coordinacion"));
        spaceProperty.setName("coordinacion");
        this.setSpace(spaceProperty);
        // The federation URI and secret must match the federation server this space authenticates
        // against.
        AbstractManifestBase.FederationProperty federationProperty = new AbstractManifestBase.FederationProperty();
        federationProperty.setUri(URI.create("http://space-host.example/federation"));
        federationProperty.setSecret("<FEDERATION_SECRET>");
        this.setFederation(federationProperty);
        // Feature switches are stored as strings in defineMap, so readers must compare against
        // "true" or "false" text rather than booleans.
        this.defineMap.put("SincronizacionSilenciosa", "true");
        this.defineMap.put("TieneVerificacionExterna", "true");
        this.defineMap.put("TieneInspeccionExterna", "true");
        this.defineMap.put("TieneInventario", "false");
        this.defineMap.put("UsaJobs", "false");
        this.defineMap.put("CorreoNotificaciones", "coordinacion@localhost");
        // Each assignment holds one role, so a user with two roles, such as admin, needs two
        // separate entries.
        AbstractManifestBase.AssignRoleProperty adminSistemaRole = new AbstractManifestBase.AssignRoleProperty();
        adminSistemaRole.setUser("admin");
        adminSistemaRole.getRole().add(new Ref("coordinacion.RoleAdministradorSistema"));
        this.getAssignRoleList().add(adminSistemaRole);
        AbstractManifestBase.AssignRoleProperty adminCoordinadorRole = new AbstractManifestBase.AssignRoleProperty();
        adminCoordinadorRole.setUser("admin");
        adminCoordinadorRole.getRole().add(new Ref("coordinacion.RoleCoordinador"));
        this.getAssignRoleList().add(adminCoordinadorRole);
        AbstractManifestBase.AssignRoleProperty externaCoordinadorRole = new AbstractManifestBase.AssignRoleProperty();
        externaCoordinadorRole.setUser("externa");
        externaCoordinadorRole.getRole().add(new Ref("coordinacion.RoleCoordinador"));
        this.getAssignRoleList().add(externaCoordinadorRole);
        // These assignments name no user; the role goes to the partner "ejecucion" for the listed
        // service, one entry per role.
        AbstractManifestBase.AssignRoleProperty actuacionRole = new AbstractManifestBase.AssignRoleProperty();
        actuacionRole.getRole().add(new Ref("coordinacion.RoleActuacionCorrectivo"));
        AbstractManifestBase.AssignRoleProperty.PartnerProperty actuacionPartner = new AbstractManifestBase.AssignRoleProperty.PartnerProperty();
        actuacionPartner.getService().add("ejecucion.procesos.eac.Workmap");
        actuacionPartner.setName("ejecucion");
        actuacionRole.setPartner(actuacionPartner);
        this.getAssignRoleList().add(actuacionRole);
        AbstractManifestBase.AssignRoleProperty inspeccionRole = new AbstractManifestBase.AssignRoleProperty();
        inspeccionRole.getRole().add(new Ref("coordinacion.RoleInspeccionCorrectivo"));
        AbstractManifestBase.AssignRoleProperty.PartnerProperty inspeccionPartner = new AbstractManifestBase.AssignRoleProperty.PartnerProperty();
        inspeccionPartner.getService().add("ejecucion.procesos.ein.Workmap");
        inspeccionPartner.setName("ejecucion");
        inspeccionRole.setPartner(inspeccionPartner);
        this.getAssignRoleList().add(inspeccionRole);
        AbstractManifestBase.AssignRoleProperty verificacionRole = new AbstractManifestBase.AssignRoleProperty();
        verificacionRole.getRole().add(new Ref("coordinacion.RoleVerificacion"));
        AbstractManifestBase.AssignRoleProperty.PartnerProperty verificacionPartner = new AbstractManifestBase.AssignRoleProperty.PartnerProperty();
        verificacionPartner.getService().add("ejecucion.procesos.eve.Workmap");
        verificacionPartner.setName("ejecucion");
        verificacionRole.setPartner(verificacionPartner);
        this.getAssignRoleList().add(verificacionRole);
        // Publishes two process services and two thesauri as sources, so federated partners can
        // use them.
        AbstractManifestBase.PublishProperty publishProperty = new AbstractManifestBase.PublishProperty();
        publishProperty.getService().add(new Ref("coordinacion.procesos.ani.Workmap"));
        publishProperty.getService().add(new Ref("coordinacion.procesos.asi.Workmap"));
        publishProperty.getSource().add(new Ref("coordinacion.TesauroObjetosActuacion"));
        publishProperty.getSource().add(new Ref("coordinacion.TesauroTiposIncidencia"));
        // Publishing has its own setup URI, which here points at the same federation as the one
        // above.
        AbstractManifestBase.PublishProperty.FederationProperty publishFederation = new AbstractManifestBase.PublishProperty.FederationProperty();
        publishFederation.setSetupUri(URI.create("http://space-host.example/federation"));
        publishProperty.setFederation(publishFederation);
        this.getPublishList().add(publishProperty);
        // Three environment tabs, one for the system administrator, one for the coordinator and
        // one for the inspector.
        Distribution.ShowProperty showProperty = new Distribution.ShowProperty();
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioAdministradorSistema"));
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioCoordinador"));
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioInspector"));
        // Dashboard reference built from three parts: a view name, the dashboard and the qualified
        // view.
        showProperty.getTabDashboard().add(new Ref("Vista","coordinacion.analytics.DashBoardIncidencias","coordinacion.analytics.DashBoardIncidencias.Vista"));
        // News and taskboard tabs are visible to administrator and coordinator, while the roles
        // and trash tabs below are limited to the administrator.
        Distribution.ShowProperty.TabNewsProperty tabNews = new Distribution.ShowProperty.TabNewsProperty();
        tabNews.getFor().add(new Ref("coordinacion.RoleAdministradorSistema"));
        tabNews.getFor().add(new Ref("coordinacion.RoleCoordinador"));
        showProperty.setTabNews(tabNews);
        Distribution.ShowProperty.TabRolesProperty tabRoles = new Distribution.ShowProperty.TabRolesProperty();
        tabRoles.getFor().add(new Ref("coordinacion.RoleAdministradorSistema"));
        showProperty.setTabRoles(tabRoles);
        Distribution.ShowProperty.TabTaskboardProperty tabTaskboard = new Distribution.ShowProperty.TabTaskboardProperty();
        tabTaskboard.getFor().add(new Ref("coordinacion.RoleAdministradorSistema"));
        tabTaskboard.getFor().add(new Ref("coordinacion.RoleCoordinador"));
        showProperty.setTabTaskboard(tabTaskboard);
        Distribution.ShowProperty.TabTrashProperty tabTrash = new Distribution.ShowProperty.TabTrashProperty();
        tabTrash.getFor().add(new Ref("coordinacion.RoleAdministradorSistema"));
        showProperty.setTabTrash(tabTrash);
        this.setShow(showProperty);
    }
}
