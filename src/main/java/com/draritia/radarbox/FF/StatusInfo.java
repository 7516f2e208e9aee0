/*
 * Status label contract: seconds value, label text, translation key; seconds writable.
 */
package com.draritia.radarbox.FF;

public interface StatusInfo {
  public Integer getSeconds();

  public String getLabel();

  public String getTranslationKey();

  public void setSeconds(Integer seconds);
}
