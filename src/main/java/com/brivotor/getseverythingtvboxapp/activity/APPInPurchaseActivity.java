/*
 * An empty activity that only inherits BaseActivity's behavior.
 */
package com.brivotor.getseverythingtvboxapp.activity;

public final class APPInPurchaseActivity extends BaseActivity {
}
