/*
 * Stand-in for the Play in-app billing helper's Inventory: the purchases owned, by SKU. Nothing
 * fills it, so getPurchase always answers null (unpaid).
 */
package com.DravaNex.NationalBirdQuiz.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
