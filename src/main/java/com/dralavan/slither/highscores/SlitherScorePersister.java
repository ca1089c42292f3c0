/*
 * Stores the serialized score bytes in two files in libGDX local storage, one for the game list
 * and one for the level map. Each write replaces the whole file, and exceptions on read or write
 * are swallowed, so a missing or unreadable file reads as null.
 */
package com.dralavan.slither.highscores;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class SlitherScorePersister extends BaseScorePersister {

    /**
     * Passed as the append flag of writeBytes, so each save overwrites the file.
     */
    private final boolean DO_NOT_APPEND = false;

    private final String GAME_HIGH_SCORES_FILE = "game_high_scores"; 
    private final String LEVEL_HIGH_SCORES_FILE = "level_high_scores";

    @Override
    public void saveSerialisedGameHighScores(byte[] bytes) {
        try {
            Gdx.files.local(GAME_HIGH_SCORES_FILE).writeBytes(bytes, DO_NOT_APPEND);
        } catch (Exception e) {
        }
    }


    @Override
    public void saveSerialisedHighLevelScoresMap(byte[] bytes) {
        try {
            Gdx.files.local(LEVEL_HIGH_SCORES_FILE).writeBytes(bytes, DO_NOT_APPEND);
        } catch (Exception e) {
        }
        
    }

    @Override
    public byte[] getSerialisedHighLevelScoresMap() {
        byte[] highLevelScoresData = null;
        
        try {
            FileHandle file = Gdx.files.local(LEVEL_HIGH_SCORES_FILE);
            // A missing file makes readBytes throw; the catch leaves null, which
            // BaseScorePersister treats as no saved scores.
            highLevelScoresData = file.readBytes();
        } catch (Exception e) {
        }
        //Will be serialised Map<Integer, HighScoreList<EndOfLevelScore>>
        return highLevelScoresData;
    }

    @Override
    public byte[] getSerialisedHighGameScores() {
        byte[] highGameScoresData = null;
        
        try {
            FileHandle file = Gdx.files.local(GAME_HIGH_SCORES_FILE);
            highGameScoresData = file.readBytes();
        } catch (Exception e) {
        }
        return highGameScoresData;
    }
    

}
