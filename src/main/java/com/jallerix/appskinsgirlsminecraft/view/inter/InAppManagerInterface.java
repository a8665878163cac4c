package com.jallerix.appskinsgirlsminecraft.view.inter;

/**
 * Interface to start inApp Products
 */

public interface InAppManagerInterface {
    /**
     * Starts the purchase of the given product; the feature name travels with the SKU.
     */
    void buyProduct(String productSKU, String productFeatureName);
}
