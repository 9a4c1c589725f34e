/*
 * Stores an enum's text with its resource key and system type. loadKDString passes all three to
 * ResManager on every call to get the text in the current language, while getDescription returns
 * the stored text as given.
 */
package kd.taxc.tctsa.common.entity;

import kd.bos.dataentity.resource.ResManager;

/**
 * Holds an enum's text with its resource key, so the text is loaded in the user's language when it
 * is read.
 */
public class MultiLangEnumBridge {

    private final String description;

    private final String resourceID;

    private final String systemType;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    public String loadKDString() {
        return ResManager.loadKDString(description, resourceID, systemType);
    }

    public String getDescription() {
        return description;
    }
}
