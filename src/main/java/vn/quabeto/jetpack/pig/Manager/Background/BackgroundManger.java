/*
 * Runs a fixed pool of four background tiles laid end to end and two front objects, and reuses
 * each one further right once it falls behind the tracked body instead of allocating new ones.
 * init must run before update, because it places the tiles and sets lastBgX, the x where the next
 * reused tile goes.
 */
package vn.quabeto.jetpack.pig.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;

public class BackgroundManger {
    private static final int MAX_BG = 4;
    private static final int MAX_BG_FRONT = 2;


    public ArrayList<Bg> bg;
    public ArrayList<BgObject> bgFront;

    /**
     * Each tile starts 0.1 units before the previous one ends, so with 8-wide tiles init places
     * them at x 0, 7.9, 15.8 and 23.7.
     */
    private float lastBgX;


    public BackgroundManger() {

        bg = new ArrayList<Bg>();
        bgFront = new ArrayList<BgObject>();

        for(int i = 0; i< MAX_BG; i++){
            bg.add(new Bg());
        }
        for(int i = 0; i< MAX_BG_FRONT; i++){
            bgFront.add(new BgObject());
        }
    }

    public void init(){
        lastBgX = 0;
        for(int i = 0; i< MAX_BG; i++){
            bg.get(i).init(lastBgX,0);
            lastBgX += bg.get(i).width - 0.1f;
        }
        bgFront.get(0).init(Pattern.rand.nextInt(2),3);
        bgFront.get(1).init(6+Pattern.rand.nextInt(8),3);
    }

  public void update(float deltaTime){
        for(int i = 0; i< MAX_BG; i++){
            if(bg.get(i).isActive){
                bg.get(i).update(deltaTime);
            }else {
                bg.get(i).init(lastBgX,0);
                lastBgX += bg.get(i).width - 0.1f;
            }
        }
        for(int i = 0; i< MAX_BG_FRONT; i++){
            if(bgFront.get(i).isActive){
                bgFront.get(i).update(deltaTime);
            }else {
                // Respawns 20 to 29 units ahead of the tracked body.
                bgFront.get(i).init(MainActor.bodyToTrack.body.getPosition().x + 20 + Pattern.rand.nextInt(10),3);
            }
        }
  }

  public void render (SpriteBatch batch){
      for(int i = 0; i< MAX_BG; i++){
          bg.get(i).render(batch);
      }
      for(int i = 0; i< MAX_BG_FRONT; i++){
          bgFront.get(i).render(batch);
      }
  }


}
