// Stand-in for the ATAK host API: how a legacy plug-in tool is listed by the host.
package transapps.maps.plugin.tool;

import android.graphics.drawable.Drawable;

public interface ToolDescriptor {
    String getDescription();

    Drawable getIcon();

    String getShortDescription();

    Tool getTool();

    Group[] getGroups();
}
