/*
 * Starts the stub server, quits Steve and checks the colour-coded quit message returned.
 */
package me.user.test;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerLeaveTest {
    @Test
    public void quitMessageIsRewritten() throws Exception {
        assertEquals("§6[§4-§6] Steve§l", Server.start().quit("Steve"));
    }
}
