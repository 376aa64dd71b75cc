/*
 * Stand-in for the Play in-app billing helper IabHelper: nothing is asked of Google Play. Setup
 * always succeeds and the inventory query always answers unpaid (an inventory with no purchase).
 */
package com.DravaNex.NationalBirdQuiz.util;

import android.content.Context;

public class IabHelper {

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(0, "Setup finished"));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory queried"), new Inventory());
    }

    public interface OnIabSetupFinishedListener {

        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {

        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {

        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }
}
