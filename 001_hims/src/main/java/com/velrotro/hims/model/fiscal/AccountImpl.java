/*
 * Holds only a private accountID string, with no accessors or methods.
 */
package com.velrotro.hims.model.fiscal;

public class AccountImpl {

    private String accountID;
}
