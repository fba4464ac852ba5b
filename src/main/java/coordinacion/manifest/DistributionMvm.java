/*
 * Declares the "mvm" deployment of the coordination space, fixing in its constructor the space
 * location, federation membership, feature switches, role assignments, published services and
 * sources, and visible tabs. Nothing is computed; every value is written into the inherited
 * Distribution fields and property lists, so an instance carries the finished configuration as
 * soon as it is constructed.
 */
package coordinacion.manifest;

import java.net.URI;

import org.monet.metamodel.AbstractManifestBase;
import org.monet.metamodel.Distribution;
import org.monet.metamodel.internal.Ref;

/**
 * Property objects are built completely and only then attached to the distribution.
 */
public class DistributionMvm extends Distribution {

    public DistributionMvm() {
        // Internal name, followed by the title and subtitle presented in the interface.
        this._name = "mvm";
        this._title = "Parques infantiles";
        this._subtitle = "Coordinación";
        // Deploy URI and name identify where this coordination space is installed.
        AbstractManifestBase.SpaceProperty spaceProperty = new AbstractManifestBase.SpaceProperty();
        spaceProperty.setDeployUri(URI.create("http://10.13.13.210:8091/coordinacion"));
        spaceProperty.setName("coordinacion");
        this.setSpace(spaceProperty);
        // Federation endpoint and secret used to join the federation; both must agree with that
        // server.
        AbstractManifestBase.FederationProperty federationProperty = new AbstractManifestBase.FederationProperty();
        federationProperty.setUri(URI.create("http://10.13.13.210:8091/federation"));
        federationProperty.setSecret("<FEDERATION_SECRET>");
        this.setFederation(federationProperty);
        // Feature flags live in defineMap as text, so consumers read "true" or "false" strings.
        this.defineMap.put("SincronizacionSilenciosa", "true");
        this.defineMap.put("TieneVerificacionExterna", "true");
        this.defineMap.put("TieneInspeccionExterna", "true");
        this.defineMap.put("TieneInventario", "false");
        this.defineMap.put("UsaJobs", "false");
        this.defineMap.put("CorreoNotificaciones", "coordinacion@localhost");
        // One role per assignment entry, which is why admin appears in two consecutive entries.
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
        // Partner assignments carry no user: the role is granted to partner "ejecucion" for a
        // specific workmap service.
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
        // Offers two process services and two thesauri as sources to federated spaces.
        AbstractManifestBase.PublishProperty publishProperty = new AbstractManifestBase.PublishProperty();
        publishProperty.getService().add(new Ref("coordinacion.procesos.ani.Workmap"));
        publishProperty.getService().add(new Ref("coordinacion.procesos.asi.Workmap"));
        publishProperty.getSource().add(new Ref("coordinacion.TesauroObjetosActuacion"));
        publishProperty.getSource().add(new Ref("coordinacion.TesauroTiposIncidencia"));
        // Setup URI for publishing, on the same host as the federation endpoint.
        AbstractManifestBase.PublishProperty.FederationProperty publishFederation = new AbstractManifestBase.PublishProperty.FederationProperty();
        publishFederation.setSetupUri(URI.create("http://10.13.13.210:8091/federation"));
        publishProperty.setFederation(publishFederation);
        this.getPublishList().add(publishProperty);
        // Environment tabs for the system administrator, coordinator and inspector desktops.
        Distribution.ShowProperty showProperty = new Distribution.ShowProperty();
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioAdministradorSistema"));
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioCoordinador"));
        showProperty.getTabEnvironment().add(new Ref("coordinacion.EscritorioInspector"));
        // Dashboard reference given as view name, dashboard and fully qualified view.
        showProperty.getTabDashboard().add(new Ref("Vista","coordinacion.analytics.DashBoardIncidencias","coordinacion.analytics.DashBoardIncidencias.Vista"));
        // Administrator and coordinator see news and the taskboard.
        Distribution.ShowProperty.TabNewsProperty tabNews = new Distribution.ShowProperty.TabNewsProperty();
        tabNews.getFor().add(new Ref("coordinacion.RoleAdministradorSistema"));
        tabNews.getFor().add(new Ref("coordinacion.RoleCoordinador"));
        showProperty.setTabNews(tabNews);
        // The roles tab and the trash tab are shown only to the system administrator.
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
