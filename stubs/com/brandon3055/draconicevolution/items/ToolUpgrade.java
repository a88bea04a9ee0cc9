// Stand-in for Draconic Evolution's ToolUpgrade: the upgrade names it registers, filled by that mod.
package com.brandon3055.draconicevolution.items;

import java.util.LinkedHashMap;
import java.util.Map;

public class ToolUpgrade {
    public static final Map<String, Integer> NAME_TO_ID = new LinkedHashMap<>();
    public static final Map<String, Integer> NAME_MAX_LEVEL = new LinkedHashMap<>();
}
