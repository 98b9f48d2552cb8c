/*
 * Single-method callback that reports a clicked item by its integer position.
 */
package com.soltabex.fomc_pune.interfaces;

public interface PositionClickListener {

    void itemClicked(int position);
}
