/*
 * Ids of bindable variables; each indexes its name in DataBinderMapper's key table.
 */
package com.galvetia.henghaochuxing;

public class BR {
    public static final int _all = 0;
    public static final int controlViewModel = 2;
    public static final int onClick = 5;
    public static final int itemViewModel = 6;
    public static final int viewModel = 7;
}
