/*
 * Turns the high score collections into bytes with Java object serialization and back, leaving the
 * byte storage to a subclass's four serialised get and save methods. Saving writes the whole
 * structure and passes the full byte array to the matching save method; loading fetches the bytes
 * and casts the deserialized object to the expected type. Exceptions are printed, not rethrown.
 */
package com.dralavan.slither.highscores;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public abstract class BaseScorePersister implements ScorePersister{

    @Override
    public void saveHighLevelScoresMap(Map<Integer, HighScoreList<EndOfLevelScore>> highLevelScoresMap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(highLevelScoresMap);
            oos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        
        // Runs whether or not serialization succeeded; after an exception the array holds only
        // what was written before it.
        byte [] data = baos.toByteArray(); 
        saveSerialisedHighLevelScoresMap(data);

    }

    @Override
    public void saveHighGameScores(HighScoreList<HighGameScore> highGameScores) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(highGameScores);
            oos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        
        byte [] data = baos.toByteArray(); 
        saveSerialisedGameHighScores(data);
        
        
    }

    @Override
    public Map<Integer, HighScoreList<EndOfLevelScore>> getHighLevelScoresMap() {
        byte[] serObj = getSerialisedHighLevelScoresMap();
        Map<Integer, HighScoreList<EndOfLevelScore>> scoresMap = null;
        // No stored bytes gives null, which SlitherHighScoresController replaces with an empty
        // structure.
        if (serObj == null) {
            scoresMap = null;
        }
        else {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(serObj);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object obj = ois.readObject();
                // The generic cast is unchecked; a read failure or a stored object that is not a
                // Map is caught, and null is returned.
                scoresMap = (Map<Integer, HighScoreList<EndOfLevelScore>>)obj;
                ois.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return scoresMap;
    }

    @Override
    public HighScoreList<HighGameScore> getHighGameScores() {
        byte[] serObj = getSerialisedHighGameScores();
        HighScoreList<HighGameScore> scores = null;
        if (serObj == null) {
            scores = null;
        }
        else {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(serObj);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object obj = ois.readObject();
                // Same handling as the level map: any failure here leaves null.
                scores = (HighScoreList<HighGameScore>) obj;
                ois.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            
        }

    
        return scores;
    }

}
