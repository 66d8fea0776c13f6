package com.zalnonex.libpipes;

import java.util.List;

final class ShadowGroup extends com.badlogic.gdx.f.a.e {

    final Tile tile;

    public ShadowGroup(Tile tile) {
        super();
        this.tile = tile;
        J = false;
        for (Piece p: (List<Piece>) tile.pieces) {
            if (p.type == PieceType.EMPTY ) { continue; }
            com.badlogic.gdx.graphics.g2d.ah region = Tile.game.localizer.getRegion(Piece.textureName(p.type) + "-shadow");
            com.badlogic.gdx.f.a.b.f image = new com.badlogic.gdx.f.a.b.f(region);
            image.n();
            image.g(p.rotation);
            c(image);
        }
        c(Piece.TILE_SIZE);
        d(Piece.TILE_SIZE);
        n();
    }
}
