package com.soltabex.fomc_pune.model;

/**
 * One row of the payment mode list. An image_id of 0 means no logo, so the name is shown.
 */
public class PaymentModesDataModel {
    private String name;
    private int image_id;
    private boolean active;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
