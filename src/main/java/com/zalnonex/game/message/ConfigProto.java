/*
 * Empty holder class with no fields or methods.
 */
package com.zalnonex.game.message;

public final class ConfigProto {

}
