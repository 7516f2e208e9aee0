/*
 * Placeholder status: zero seconds, a fixed translation key, an empty label, and seconds that
 * cannot be set.
 */
package com.draritia.radarbox.FF;

class EmptyStatusInfo implements StatusInfo {

    public Integer getSeconds() {
        return 0;
    }
    public String getTranslationKey() {
        return "STATUS N/A";
    }
    public String getLabel() {
        return "";
    }
    public void setSeconds(Integer seconds) {
    }
}
