/*
 * Receives the consent dialog's clicks; showProtocolDialog calls exactly one of these per click.
 */
package com.cocos.game.utils;

/**
 * The four controls of the protocol dialog.
 */
public interface OnClickCallback {
    void cancelClick();

    void confirmClick();

    void privacyClick();

    void protocolClick();
}
