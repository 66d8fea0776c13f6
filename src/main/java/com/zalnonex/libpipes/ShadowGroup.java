/*
 * Builds a tile-sized group with a shadow image for each non-EMPTY part of a tile, using the
 * part's texture name plus -shadow and the part's angle; Tile.advance turns these images along
 * with the parts.
 */
package com.zalnonex.libpipes;

import java.util.List;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShadowGroup extends Group {

    final Tile tile;

    public ShadowGroup(Tile tile) {
        super();
        this.tile = tile;
        J = false;
        for (Piece p: (List<Piece>) tile.pieces) {
            if (p.type == PieceType.EMPTY ) { continue; }
            TextureRegion region = Tile.game.localizer.getRegion(Piece.textureName(p.type) + "-shadow");
            Image image = new Image(region);
            image.n();
            image.g(p.rotation);
            c(image);
        }
        setWidth(Piece.TILE_SIZE);
        d(Piece.TILE_SIZE);
        n();
    }
}
