/* Stand-in for the Play in-app billing helper's Purchase: the SKU bought. */
package com.DravaNex.NationalBirdQuiz.util;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
