/*
 * Gives a flight record one typed getter and setter per field, each bound to a short fixed string
 * key, and forwards them to six abstract get/put methods so a subclass alone decides where values
 * are stored. A value written by a setter is read back only through the getter that uses the same
 * key string. The StatusInfo is taken once at construction and never replaced. Typed reads return
 * boxed Integer and Boolean values, so a missing field can come back as null.
 */
package com.draritia.radarbox.FF;

public abstract class BaseFlightInfo implements FlightInfo {
    /**
     * Assigned only in the constructor; no method here changes it.
     */
    private StatusInfo statusInfo;

    protected BaseFlightInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    /**
     * defaultValue is whatever the caller supplies, and only getStatus passes a non-null one;
     * whether it is honoured is up to the subclass (EmptyFlightInfo returns "" regardless).
     */
    protected abstract String getString(String key, String defaultValue);

    /**
     * Passes a null default, so every getter except getStatus leaves absent-field handling
     * entirely to the subclass.
     */
    protected String getString(String key) {
        return getString(key, null);
    }

    /**
     * Boxed return type: an implementation may return null, so callers of getProgress must
     * null-check before unboxing to int.
     */
    protected abstract Integer getInt(String key);

    protected abstract Boolean getBoolean(String key);

    /**
     * The put side must store under the same key the matching getter reads, or values written here
     * will not round-trip.
     */
    protected abstract void putString(String name, String value);

    protected abstract void putInt(String key, Integer value);

    protected abstract void putBoolean(String key, Boolean value);

    /**
     * Each getter below reads one fixed key that its setter also writes, for example "alic" here
     * and in setAirlineIC; renaming the string in only one place silently breaks the pair.
     */
    public String getAirlineIC() {
        return this.getString("alic");
    }

    public String getActualArrivalTime() {
        return this.getString("arrival");
    }

    public String getActualDepartureTime() {
        return this.getString("departure");
    }

    public String getEstimatedArrivalTime() {
        return this.getString("arre");
    }

    public String getEstimatedDepartureTime() {
        return this.getString("depe");
    }

    public String getScheduledArrivalTime() {
        return this.getString("arrs");
    }

    public String getScheduledDepartureTime() {
        return this.getString("deps");
    }

    public String getDestinationAirportCodeIA() {
        return this.getString("apdstia");
    }

    public String getDestinationAirportCodeIC() {
        return this.getString("apdstic");
    }

    public String getDestinationCity() {
        return this.getString("apdstci");
    }

    public String getDestinationTimezone() {
        return this.getString("apdsttzns");
    }

    public String getAirportDivertedIC() {
        return this.getString("apdivic");
    }

    public String getFlightId() {
        return this.getString("fid");
    }

    public String getFlightNumberAI() {
        return this.getString("fnia");
    }

    public String getFlightNumberIC() {
        return this.getString("fnic");
    }

    public String getCallSign() {
        return this.getString("cs");
    }

    public String getOriginAirportCodeIA() {
        return this.getString("aporgia");
    }

    public String getOriginAirportCodeIC() {
        return this.getString("aporgic");
    }

    public String getOriginCity() {
        return this.getString("aporgci");
    }

    public String getOriginTimezone() {
        return this.getString("aporgtzns");
    }

    public Integer getProgress() {
        return this.getInt("progress");
    }

    /**
     * The only field read with a default; with a subclass that honours it, an unset status reads
     * as "unknown" instead of null.
     */
    public String getStatus() {
        return this.getString("status", "unknown");
    }

    /**
     * Final so subclasses cannot substitute a different status object from the one given to the
     * constructor.
     */
    public final StatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    /**
     * These Boolean getters may return null (EmptyFlightInfo always does), so unboxing them
     * directly to boolean can throw NullPointerException.
     */
    public Boolean isBlocked() {
        return this.getBoolean("bl");
    }

    public Boolean isLive() {
        return this.getBoolean("live");
    }

    public Boolean isOnGround() {
        return this.getBoolean("ground");
    }

    /**
     * Setters pass values through unchanged; null is handed on to the subclass's put method as is.
     */
    public void setAirlineIC(String value) {
        this.putString("alic", value);
    }

    public void setActualArrivalTime(String value) {
        this.putString("arrival", value);
    }

    public void setActualDepartureTime(String value) {
        this.putString("departure", value);
    }

    public void setEstimatedArrivalTime(String value) {
        this.putString("arre", value);
    }

    public void setEstimatedDepartureTime(String value) {
        this.putString("depe", value);
    }

    public void setScheduledArrivalTime(String value) {
        this.putString("arrs", value);
    }

    public void setScheduledDepartureTime(String value) {
        this.putString("deps", value);
    }

    public void setDestinationAirportCodeIA(String value) {
        this.putString("apdstia", value);
    }

    public void setDestinationAirportCodeIC(String value) {
        this.putString("apdstic", value);
    }

    public void setAirportDivertedIC(String value) {
        this.putString("apdivic", value);
    }

    public void setDestinationCity(String value) {
        this.putString("apdstci", value);
    }

    public void setDestinationTimezone(String value) {
        this.putString("apdsttzns", value);
    }

    public void setFlightId(String value) {
        this.putString("fid", value);
    }

    public void setFlightNumberAI(String value) {
        this.putString("fnia", value);
    }

    public void setFlightNumberIC(String value) {
        this.putString("fnic", value);
    }

    public void setCallSign(String value) {
        this.putString("cs", value);
    }

    public void setOriginAirportCodeIA(String value) {
        this.putString("aporgia", value);
    }

    public void setOriginAirportCodeIC(String value) {
        this.putString("aporgic", value);
    }

    public void setOriginCity(String value) {
        this.putString("aporgci", value);
    }

    public void setOriginTimezone(String value) {
        this.putString("aporgtzns", value);
    }

    public void setProgress(Integer value) {
        this.putInt("progress", value);
    }

    public void setStatus(String value) {
        this.putString("status", value);
    }

    public void setIsBlocked(Boolean value) {
        this.putBoolean("bl", value);
    }

    public void setIsOnGround(Boolean value) {
        this.putBoolean("ground", value);
    }
}
