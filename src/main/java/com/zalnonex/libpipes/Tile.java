/*
 * A board cell holding one or two parts chosen by its tile type, which can be turned in steps of
 * 90 degrees. Its angle, added to each part's own angle, decides which sides are open. neighbours
 * links it to adjacent tiles, so propagateColor and reachesSource can walk the pipe network depth
 * first, keyed by tile and entry side. rotateToward and the static previousTile, currentTile and
 * connectedTiles serve the drag handling in TileListener.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Tile extends Group {
    /**
     * Shared drag state holding the tile the path came from and the head of the path; TileListener
     * resets both on press and on release.
     */
    static Tile previousTile;
    static Tile currentTile;

    public static final Color colorLime = new Color(0x7F7F7FFF);
    public static final Color colorSky = new Color(0xFF1111FF);
    public static final Color colorDarkBackground = new Color(0x08BBFFFF);
    public static final Color colorSlate = new Color(0x00DD00FF);
    public static final Color colorPale = new Color(0xFFFF00FF);
    public static final Color colorPink = new Color(0xFF6600FF);

    public static final Color colorTransparentDark = new Color(0xDD00DDFF);
    public static final Color colorWhite = new Color(0xFFFFFFFF);
    
    int column;
    int row;
    int tileType;
    List pieces;
    Board board;
    boolean rotatable;
    /**
     * Total turn in degrees; it is never wrapped here, and Direction.rotated reduces it modulo
     * 360.
     */
    float angle = 0;
    Map neighbours;
    /**
     * Overwritten by every constructor, so all tiles share the delegate of the last one built.
     */
    static PuzzleManager game = null;

    // map color to the 7 "pulsations"
    static HashMap colorCache = new HashMap();

    // a list of neighbouring tiles reachable from the current tile
    static List connectedTiles = new ArrayList();

    public Tile(Board b, int col, int row, int tt,
            Boolean rotatable, PuzzleManager gameDelegate) {
        J = false;
        // Set before any part is created, because the Piece constructor reads Tile.game.
        game = gameDelegate;

        board = b;
        this.tileType = tt;
        // The argument works as a lock: true makes the tile fixed, and when it is null SOURCE,
        // DRAIN and EMPTY tiles are fixed while all other types can turn.
        if (rotatable == null) {
            rotatable = tt == TileType.SOURCE || tt == TileType.DRAIN
                    || tt == TileType.EMPTY;
        }
        this.rotatable = !rotatable;
        column = col;
        this.row = row;
        pieces = new ArrayList();

        if (tt == TileType.CORNER) {
            pieces.add(new Piece(PieceType.CORNER, 0, this));
        } else if (tt == TileType.THREEWAY) {
            pieces.add(new Piece(PieceType.THREEWAY, 0, this));
        } else if (tt == TileType.DOUBLE_CORNER) {
            pieces.add(new Piece(PieceType.CORNER_NARROW, 0, this));
            pieces.add(new Piece(PieceType.CORNER_NARROW, 180, this));
        } else if (tt == TileType.STRAIGHT) {
            pieces.add(new Piece(PieceType.STRAIGHT, 0, this));
        } else if (tt == TileType.CROSS) {
            pieces.add(new Piece(PieceType.STRAIGHT, 0, this));
            pieces.add(new Piece(PieceType.STRAIGHT_BRIDGE, 90, this));
        } else if (tt == TileType.EMPTY) {
            pieces.add(new Piece(PieceType.EMPTY, 0, this));
        } else if (tt == TileType.DRAIN) {
            pieces.add(new Piece(PieceType.DRAIN, 0, this));
            // The DRAIN part opens to no side, so the END_POINT part carries flow into the drain;
            // a drain that can turn gets the rotate texture.
            pieces.add(new Piece(this.rotatable 
                    ? PieceType.END_POINT_ROTATE
                    : PieceType.END_POINT, 0, this));
        } else if (tt == TileType.SOURCE) {
            pieces.add(new Piece(this.rotatable
                    ? PieceType.FAUCET_ROTATE
                    : PieceType.FAUCET, 270, this));
            pieces.add(new Piece(PieceType.START_POINT, 0, this));
        }

        for (Piece p: (List<Piece>) pieces) {
            c(p);
        }
        
        setWidth(Piece.TILE_SIZE);
        d(Piece.TILE_SIZE);
        n();

        // Built after the parts are added, because ShadowGroup reads pieces.
        shadow = new ShadowGroup(this);

        a(new TileListener(this, game));
    }

    /**
     * Moves each of I, J, K and L 80% of the way toward the same field of Color.WHITE and returns
     * a new Color; e.g. with a white field of 1, 0.5 becomes 0.5 + 0.8 * 0.5 = 0.9.
     */
    public static Color lerpColor(Color color) { 
        final float CONSTANT = 0.8f;
        Color newColor = new Color(color);
        Color target = Color.WHITE;
        newColor.I += CONSTANT *  (target.I - newColor.I);
        newColor.J += CONSTANT *  (target.J - newColor.J);
        newColor.K += CONSTANT *  (target.K - newColor.K);
        newColor.L += CONSTANT *  (target.L - newColor.L);
        newColor.a();
        return newColor;
    }

    public static Color averageColor(Collection collection) {
        return ((PipesApplication)
            game.activity.getApplication()).getConfig().blendColors(collection);
    }

    /**
     * Depth-first flood from the entry side. Each part open on that side adds the colour to
     * litColors, takes the blended result and keeps the smallest phase seen, with -1 counting as
     * unset. Each of that part's sides then enters the neighbour from the opposite side with phase
     * one higher. In a CROSS tile only the part open on the entry side is lit, so crossing flows
     * stay apart; SOURCE tiles are not entered.
     */
    private void propagateColor(Color color, Direction entry,
            int phase, Set setTiles) {
        Pair tagEntry = new Pair(this, entry);
        // Each (tile, side) pair is visited once, which ends the walk on closed loops.
        if (setTiles.contains(tagEntry)) return;
        setTiles.add(tagEntry);
        for (Piece piece : (List<Piece>) pieces) {
            List directions = piece.rotatedDirections();
            if (!directions.contains(entry)) continue;
            piece.litColors.add(color);
            piece.color = averageColor(piece.litColors);
            if (piece.phase == -1) {
                piece.phase = phase;
            } else {
                piece.phase = Math.min(piece.phase, phase);
            }
            for (Direction d : (List<Direction>) directions) {
                // Marking this part's own exits stops a neighbour that leads back from re-entering
                // this tile through them.
                setTiles.add(new Pair(this, d));
                Tile t = (Tile) neighbours.get(d);
                if (t == null || t.tileType == TileType.SOURCE) continue;
                t.propagateColor(color,
                        d.rotated(180), phase+1, setTiles);
            }
        }
    }

    public final Tile neighbour(Direction d) {
        return (Tile) neighbours.get(d);
    }

    /**
     * Scans the four directions and gives null when other is null or is not a neighbour.
     */
    public final Direction directionTo(Tile other) {
        if (other == null) {
            return null;
        }
        for (Direction dir : Direction.values()) {
            if (neighbours.get(dir) == other) {
                return dir;
            }
        }
        return null;
    }

    /**
     * Folds the difference into -180..180, e.g. start 350, end 10: (10 - 350) % 360 = -340, and
     * adding 360 gives 20.
     */
    public static float angleDifference(float start, float end) {
        float diff = (end - start) % 360;
        if (diff > 180) {
            diff -= 360;
        } else if (diff < -180) {
            diff += 360;
        }
        return diff;
    }

    // time of the last tick sound, in ms
    private static long lastTickTime = 0;

    /**
     * Ignored for a zero turn or a locked board. angle changes at once while parts and shadows
     * animate over time seconds, so connection checks see the new orientation before the animation
     * ends; animated turns play a tick at most once per 10 ms.
     */
    public final void advance(float rotation, float time) {
        if (rotation == 0 || board.locked) {
            return;
        }

        if (time > 0) {
            if (lastTickTime < System.currentTimeMillis() - 10) {
                lastTickTime = System.currentTimeMillis();
                game.playSound(game.localizer.getSound("tick.ogg"), 0.6f); 
            }
        }

        angle += rotation;
        for (Actor action : (Iterable<Actor>) children) {
            action.addAction(Actions.rotateBy(rotation, time));
        }
        if (shadow != null) {
            for (Actor action : (Iterable<Actor>) shadow.children) {
                action.addAction(Actions.rotateBy(rotation, time));
            }
        }
    }

    // rotate so that source and destination are connected, preferring the
    // orientation that connects the most neighbours
    public final void rotateToward(Tile source, Tile destination) { 
        if (!rotatable) {
            return;
        }
        Direction sourceDirection = directionTo(source);
        Direction destDirection = directionTo(destination);
        List results = new ArrayList();
        // Candidate turns are tried in the order 0, -90, 90, -180. A part passes alpha when its
        // current openings include the source and destination sides turned by alpha, so turning
        // the tile by -alpha brings those openings onto them. E.g. a CORNER open NORTH and EAST
        // with the source to the SOUTH passes alpha 90, since SOUTH turned by 90 is EAST, and
        // records -90.
        final int[] targetDirections = {0,-90,90,-180};
        for (int i = 0; i < targetDirections.length; i++) {
            int alpha = targetDirections[i];
            for (Piece p : (List<Piece>) pieces) {
                List directions = p.rotatedDirections();
                if (sourceDirection != null 
                        && !directions.contains(sourceDirection.rotated(alpha))) {
                    continue;
                }
                if (destDirection != null 
                        && !directions.contains(destDirection.rotated(alpha))) {
                    continue;
                }

                results.add(Integer.valueOf(-alpha));
            }
        }
        // Each candidate scores the openings that, after turning by delta, are also among the
        // current openings and face a neighbour open back toward this tile. maxValue starts at -1,
        // so the first candidate is always taken, and ties keep the earlier one. With no
        // candidate, maxDelta stays 0 and advance does nothing.
        int maxValue = -1;
        int maxDelta = 0;
        List connections = getConnections();
        for (Iterator iterator = results.iterator();iterator.hasNext();) {
            int delta = ((Integer) iterator.next()).intValue();
            int currentValue = 0;
            for (Iterator iterator2 = connections.iterator();iterator2.hasNext();) {
                Direction direction1 = ((Direction) iterator2.next()).rotated(delta);
                Tile neighbor = (Tile) neighbours.get(direction1);
                if (!connections.contains(direction1)
                    || neighbor==null || !neighbor.getConnections().contains(direction1.rotated(180))) continue;
                currentValue++;
            }

            if (currentValue > maxValue) {
                maxValue = currentValue;
                maxDelta = delta;
            }
        }
        advance(maxDelta, 0.15f);
    }

    /**
     * Depth-first like propagateColor, but it also enters SOURCE tiles. The result turns true once
     * any tile reached holds a START_POINT part, whatever its entry side. A part open on the entry
     * side is marked pulsing when the result is already true after its branch.
     */
    final boolean reachesSource(Direction entry, Set setTiles) {
        boolean pipeFull = false;
        Pair tag = new Pair(this, entry); 
        if (setTiles.contains(tag))
            return pipeFull;
        setTiles.add(tag);
        for (Piece p : (List<Piece>) pieces) {
            if (p.type == PieceType.START_POINT) {
                pipeFull = true;
            }
            List directions = p.rotatedDirections();
            if (!directions.contains(entry)) {
                continue;
            }
            for (Direction dir : (List<Direction>) directions) {
                setTiles.add(new Pair(this, dir));
                Tile t = (Tile) neighbours.get(dir);
                if (t != null) {
                    pipeFull |= t.reachesSource(dir.rotated(180), setTiles);
                }
            }
            if (pipeFull) { 
                p.pulsing = true;
            }
        }
        return pipeFull;
    }

    /**
     * Concatenates the turned openings of all parts, e.g. a CROSS at angle 0 gives EAST, WEST,
     * NORTH, SOUTH.
     */
    public final List getConnections() {
        List list = new ArrayList();
        for (Piece piece : (List<Piece>) pieces) {
            list.addAll(piece.rotatedDirections());
        }
        return list;
    }

    /**
     * Only SOURCE and DRAIN tiles may start a flood, and other types throw. Every side is tried as
     * the entry with one shared visited set, so each side is walked once.
     */
    public final void floodColor(Color color) {
        if (tileType == TileType.SOURCE 
                || tileType == TileType.DRAIN) {
            Set visitedTiles = new HashSet();
            for (Direction d : Direction.values()) {
                propagateColor(color, d, 0, visitedTiles);
            }
        }
        else {
            throw new RuntimeException();
        }
    }

    public final void setAllColors(Color color) {
        for (Piece piece : (List<Piece>) pieces) {
            piece.litColors.clear();
            piece.color = averageColor(Collections.singleton(color));
        }
    }

    /**
     * FAUCET and DRAIN parts open to no side, so flooding never colours them and they are set
     * here.
     */
    public final void setSourceColors(Color color) {
        for (Piece piece: (List<Piece>) pieces) {
            if (piece.type == PieceType.FAUCET
                    || piece.type == PieceType.DRAIN) {
                piece.color = averageColor(Collections.singleton(color));
            }
        }
    }

    /**
     * Drain tiles only: true when every part's colour has the same int bits as the first, i.e.
     * when the DRAIN part and its END_POINT part match.
     */
    public final boolean isFilled() {
        if (tileType != TileType.DRAIN) {
            throw new RuntimeException();
        }
        int color = ((Piece) pieces.get(0)).color.toIntBits(); 
        for (Iterator iterator = pieces.iterator(); iterator.hasNext();) {
            Piece piece = (Piece) iterator.next();
            if (piece.color.toIntBits() != color) return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return String.format("Tile(%d,%d) rotation=%.1f(%.1f)",
                column, row, rotation, angle);
    }

    ShadowGroup shadow;
}
