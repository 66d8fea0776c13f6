package com.zalnonex.game.social;

public interface RoomListener {
}
