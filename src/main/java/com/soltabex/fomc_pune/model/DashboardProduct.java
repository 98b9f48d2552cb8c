package com.soltabex.fomc_pune.model;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the dashboard's products_list: a titled group of products. Keys map by field name.
 * Serializable, so DashboardResponseData can write the list to a Parcel.
 */
public class DashboardProduct implements Serializable {
    private String cat_id;
    private String cat_name;
    private List<ProductData> product_data;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<ProductData> getProduct_data() {
        return product_data;
    }

    public static class ProductData implements Serializable {
        private String product_id;
        private String product_name;
        private String image_url;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
