/*
 * Callback that receives the product list after CheckProductApi gets a successful response.
 */
package com.soltabex.fomc_pune.networking;

import com.soltabex.fomc_pune.model.GetProductsDatum;

import java.util.List;

public interface ICheckProductResponse {

    void onSuccess(List<GetProductsDatum> products);
}
