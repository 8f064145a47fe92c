/*
 * Declares ScreenContract, an interface that adds nothing to BaseContract.
 */
package app.contract;

import app.base.BaseContract;

public interface ScreenContract extends BaseContract {}
