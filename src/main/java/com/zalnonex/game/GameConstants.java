/*
 * Empty final class with no members and no constants.
 */
package com.zalnonex.game;

public final class GameConstants {
}
