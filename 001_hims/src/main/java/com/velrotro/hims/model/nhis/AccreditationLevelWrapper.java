/*
 * Pairs an NHIS accreditation level with a tariff and a mutable selected flag. The constructor
 * sets the first two, and the flag starts false until setSelected changes it.
 */
package com.velrotro.hims.model.nhis;

public class AccreditationLevelWrapper {

    private NHISAccreditationLevel nhisAccreditationLevel;

    /**
     * Boxed Double, so unlike selected the tariff can be null.
     */
    private Double tariff;

    private boolean selected = false;

    public AccreditationLevelWrapper(NHISAccreditationLevel nhisAccreditationLevel, Double tariff) {
        this.nhisAccreditationLevel = nhisAccreditationLevel;
        this.tariff = tariff;
    }

    public NHISAccreditationLevel getNhisAccreditationLevel() {
        return nhisAccreditationLevel;
    }

    public void setNhisAccreditationLevel(NHISAccreditationLevel nhisAccreditationLevel) {
        this.nhisAccreditationLevel = nhisAccreditationLevel;
    }

    public Double getTariff() {
        return tariff;
    }

    public void setTariff(Double tariff) {
        this.tariff = tariff;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
