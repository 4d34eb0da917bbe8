// Stand-in for the ATAK host API: the host's tool groups.
package transapps.maps.plugin.tool;

public enum Group {
    GENERAL,
}
