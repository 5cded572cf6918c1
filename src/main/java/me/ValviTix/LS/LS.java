/*
 * Runs a last-man-standing minigame, a kit menu and a few extra combat and movement effects on a
 * Bukkit server. The shared ingame list is the game state: joinls adds players, while leavels,
 * logging out and dying remove them. startls broadcasts messages from the config and schedules
 * delayed tasks that warp every listed player and later announce the end. Signs whose first line
 * is [ls] get a once-a-second task that shows whether the list is empty. A diamond or chest click
 * opens a kit inventory, and clicks in that inventory hand out item sets by permission.
 */
package me.ValviTix.LS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class LS extends JavaPlugin implements Listener {
		/**
		 * Players in the current round, with no duplicates because joinls checks before adding.
		 * Every handler and scheduled task here runs on the main server thread, so no locking is
		 * used around it.
		 */
		ArrayList<Player> ingame = new ArrayList<Player>();
		
		ArrayList<Player> join = new ArrayList<Player>();
	
		
		/**
		 * Players launched by a stone pressure plate. onPlayerDamage cancels their next fall
		 * damage and then removes them, so each launch protects against one fall.
		 */
		private ArrayList<Player> jumpers = new ArrayList<Player>();
	
		/**
		 * Copies the bundled config.yml into the plugin's data folder only when no copy exists
		 * there yet, so an edited file is never overwritten. onEnable calls this before its first
		 * getConfig read.
		 */
		private void defaultConfigSetup() {
			File config = new File(this.getDataFolder(), "config.yml");
			if (!config.exists()) {
				
			saveResource("config.yml", false);
		}
	
	}
	/**
	 * Reached only through onCommand, which has already turned away non-player senders for this
	 * command, so the cast to Player holds.
	 */
	public boolean onKitCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if (cmd.getName().equalsIgnoreCase("kit")) {
				Player player = (Player) sender;
				player.sendMessage(player.getName());
				
			    	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.DIAMOND) });

		  }
			
			return false;
		  
		
	}
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		defaultConfigSetup();
		
			
			// The rating broadcast runs only when Rating_On_Game_Start is "true" in any letter
			// case.
			if (getConfig().getString("Rating_On_Game_Start").equalsIgnoreCase("true")) {	
		
			Bukkit.broadcastMessage(ChatColor.RED + "Make Sure to Rate This Plugin A ★★★★★ Review For This.");
			Bukkit.broadcastMessage(ChatColor.AQUA + "Need Help/Error Reporting? Go to And Post in the error forum.");
			
			
			boolean onlinemode = Bukkit.getServer().getOnlineMode();
			if(onlinemode == Bukkit.getServer().equals("true")) {
			}
	
		}
		
	}		
	public void onDisable() {
	}

	
	@EventHandler		
	public void onLogout(PlayerQuitEvent e){ 
	if(ingame.contains(e.getPlayer())) {
		ingame.remove(e.getPlayer());
		Bukkit.broadcastMessage(ChatColor.RED + e.getPlayer().getName() + " has logged out and been removed from the game!");
	}
	

}	
	
	
	/**
	 * Each command name is checked by its own if block, not by else-if. Branches that do not
	 * return fall through to the shared return true at the end.
	 */
	@Override
	
		
		public	boolean onCommand(CommandSender sender, Command cmd , String label , String[] args){
		// Only startls and leavels accept a non-player sender such as the console. Every other
		// branch casts the sender to Player and relies on this guard.
		if (!(sender instanceof Player) && !cmd.getName().equalsIgnoreCase("startls") && !cmd.getName().equalsIgnoreCase("leavels")) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("kit")) return onKitCommand(sender, cmd, label, args);
	 
			
		// Needs lastman.start. After the eight start lines, three one-shot tasks are queued, each
		// timed from this call and not from one another: start at 200 ticks, a check at 400 ticks
		// and the game end after Gametime ticks.
		if (cmd.getName().equalsIgnoreCase("startls")){
			if(!sender.hasPermission("lastman.start")) {
				sender.sendMessage(ChatColor.RED + "You can't start the game!");
				return true;
			}
			
		
			
		Bukkit.broadcastMessage(getConfig().getString("startgame1"));
		Bukkit.broadcastMessage(getConfig().getString("startgame2"));
		Bukkit.broadcastMessage(getConfig().getString("startgame3"));
		Bukkit.broadcastMessage(getConfig().getString("startgame4"));
		Bukkit.broadcastMessage(getConfig().getString("startgame5"));
		Bukkit.broadcastMessage(getConfig().getString("startgame6"));
		Bukkit.broadcastMessage(getConfig().getString("startgame7"));
		Bukkit.broadcastMessage(getConfig().getString("startgame8"));
		
BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
	scheduler.scheduleSyncDelayedTask(this, new Runnable()		
	{
		@Override
		public void run(){
			for(Player online : Bukkit.getOnlinePlayers()){
			if(ingame.contains(online)){
			}
						    }
						  }
						}, 400L);
	
	
	// Runs 200 ticks later, which is 10 seconds at the normal 20 ticks per second, so joinls can
	// still add players during the countdown.
	scheduler.scheduleSyncDelayedTask(this, new Runnable()		
	{
		@Override
		public void run(){
			Bukkit.broadcastMessage(getConfig().getString("start1"));
			Bukkit.broadcastMessage(getConfig().getString("start2"));
			Bukkit.broadcastMessage(getConfig().getString("start3"));
			Bukkit.broadcastMessage(getConfig().getString("start4"));
			
			
		for(Player online : Bukkit.getServer().getOnlinePlayers()){
			if (ingame.contains(online)) {
			// The warp command is dispatched with the player as its sender, as if that player had
			// typed it, so the player's own permissions apply.
			String command = "warp lastmanspawn";
					Bukkit.dispatchCommand(online, command);
			}
		
			}
		
		// This check runs after the warp loop, so an empty game only gets a notice and still goes
		// ahead.
		if (ingame.isEmpty()){
			Bukkit.broadcastMessage(ChatColor.RED + "No Players are in the game");
			Bukkit.broadcastMessage(ChatColor.RED + "But the game will still play");
		}
		
			}
						  }
						, 200L);
	
	
	
	// The delay is the config's Gametime in ticks. getInt returns 0 for a missing key, which runs
	// this task on the next tick.
	scheduler.scheduleSyncDelayedTask(this, new Runnable()		
	{
		@Override
		public void run(){
			
			Bukkit.broadcastMessage(getConfig().getString("[Last-Man] Game_end2"));
			Bukkit.broadcastMessage(getConfig().getString("[Last-Man] Game_end3"));	
			Bukkit.broadcastMessage(getConfig().getString("[Last-Man] Game_end4"));	
			
			if (getConfig().getString("Credits").equalsIgnoreCase("True")) {
			}
			if (getConfig().getString("Credits").equalsIgnoreCase("False")) {
			}
			
	for(Player end : Bukkit.getServer().getOnlinePlayers()){
		if(ingame.contains(end)){
			}
	}
		
	}
	}, getConfig().getInt("Gametime"));

		}
		
		
		// Joining is idempotent. Running joinls twice leaves one list entry but still sends the
		// broadcast and the six join lines again.
		if (cmd.getName().equalsIgnoreCase("joinls")){
		
			
			Player p = (Player) sender;
    if (!ingame.contains(p)) ingame.add(p);
	
		Bukkit.broadcastMessage(ChatColor.AQUA + p.getDisplayName() + " Has joined the game");
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin1"));
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin2"));
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin3"));
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin4"));
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin5"));
    p.sendMessage("[Last-Man] " + getConfig().getString("playerjoin6"));
    
	
	return true;
			    
			
		} 	

		// remove does nothing for a player who is not listed, but both leave messages are still
		// sent.
		if  (cmd.getName().equalsIgnoreCase("leavels")) {
			if ( !( sender instanceof Player ) ) {
			      sender.sendMessage(ChatColor.RED + "Only players can leave the game!");
			      return true;
			    }
			
			Player p = (Player) sender;
					
		
				ingame.remove(p);
				p.sendMessage("" + ChatColor.RED + "[Last-Man]" + "You have left the game!");
				Bukkit.broadcastMessage(ChatColor.RED + p.getName() + " has left the game!");
				
		    }	
			
					if (cmd.getName().equalsIgnoreCase("last-man")){
															
			
					Player p = (Player) sender;
				
					p.sendMessage(ChatColor.GREEN + "Welcome To Last Man Standing Plugin");
					p.sendMessage(ChatColor.BOLD + "Website: blockarena.example");
					p.sendMessage(ChatColor.GREEN + "Download At: https://downloads.example/last-man-standing/");
					p.sendMessage(ChatColor.DARK_BLUE + "To Join The Game Type /joinls");
					p.sendMessage(ChatColor.DARK_GREEN + "To Start The Game Type /startls");
					p.sendMessage(ChatColor.GRAY + "made By BlockBuilders/ArenaDev");
					p.sendMessage(ChatColor.BOLD + "Video Coming Very soon");
					
					}	
			if (cmd.getName().equalsIgnoreCase("lastmanupdate")){
				
				Player p = (Player) sender;
				p.sendMessage("Download At:");
				p.sendMessage("https://downloads.example/last-man-standing/");
				
			}
			String command = "Not made yet{FIX ME}";
				if (cmd.getName().equalsIgnoreCase(command)){
}
				
				// Returns false, which makes Bukkit show the command's usage, when no name is
				// given or no online player has exactly that name.
				if (cmd.getName().equalsIgnoreCase("mortor")){
				

				if (args.length == 0 || Bukkit.getServer().getPlayerExact(args[0]) == null) return false;
				Player t = Bukkit.getServer().getPlayerExact(args[0]);
				Player p = (Player) sender;
				 // Without Lastman.arrow_mortor nothing happens, and the command still ends at the
				 // shared return true.
				 if(p.hasPermission("Lastman.arrow_mortor")){
		    		Location targetLoc = t.getLocation(); 
		    		// add changes a Location in place, so the clone keeps targetLoc at the target.
		    		// For a target at y = 64 the arrows spawn at y = 320.
		    		Location spawnLoc = targetLoc.clone().add(0, 256, 0);
		    	
	
		    		for(int i = 0; i < 20; i++) {

		    		// The arrow check runs on each of the 20 passes, but arrows are never taken
		    		// from the inventory. With none, the first pass sends the message and ends the
		    		// command.
		    		if (p.getInventory().contains(Material.ARROW)) {
		    		if(p.getPlayer().getInventory().contains(Material.ARROW)) {
                                         
		    		// Each arrow points straight down at speed 1.0 with spread 12, so the 20
		    		// arrows scatter around the point above the target.
		    		spawnLoc.getWorld().spawnArrow(spawnLoc, new Vector(0, -1 , 0), 1.0f, 12);
		    		
		    	}
		    		} else {
		    			
		    			p.sendMessage(ChatColor.RED + "You dont have any arrows in your invintory");
		    		
		      	return true;
		    		}
		    	}
		 }
				 }
				// Each of the 20 passes sets off an explosion of power 20 at the target's own
				// location. spawnLoc is used only for its world. The permission check runs inside
				// the loop, so a player without permission gets a single refusal and nothing
				// explodes. TNT is checked for but not consumed.
				if (cmd.getName().equalsIgnoreCase("tntmortor")){
				// Same guard as mortor. A missing or unknown target name returns false before any
				// permission check.
				if (args.length == 0 || Bukkit.getServer().getPlayerExact(args[0]) == null) return false;
				for(int i = 0; i < 20 ; i++) {
           Player p = (Player) sender;
					Player t = Bukkit.getServer().getPlayerExact(args[0]);
				
					Location targetLoc = t.getLocation(); 
		    		Location spawnLoc = targetLoc.clone().add(0, 256, 0);
		    		
		    		 if(!p.hasPermission("lastman.tntmortor")){
		    			 
		    			 p.sendMessage(ChatColor.RED + "You Do Not Have Permssion!");
		    			 return true;
		    		 }
		    		  
		    		 
		    		 if (p.getInventory().contains(Material.TNT)){
		    		
		    			  spawnLoc.getWorld().createExplosion(targetLoc, 20);	
		    			  p.sendMessage("");	
		    			  }
		    		
		    			    }	
						return true;
				
						   }
			
				
				if (cmd.getName().equalsIgnoreCase("Last-Man_Version")) {
					Player p = (Player) sender;
					p.sendMessage(ChatColor.AQUA + "Version: " + "6.3.4");
				}
		// Any command name reaching this line, including ones no branch matched, is reported as
		// handled.
		return true;
}
	
		
/**
 * HIGHEST priority runs after lower-priority listeners, so the death message cleared here replaces
 * theirs.
 */
@EventHandler (priority = EventPriority.HIGHEST)					
public void onDeath(PlayerDeathEvent e)  {
	if (e.getEntity() instanceof Player){
		Player p = e.getEntity();
	 
		Location deadplayer = e.getEntity().getLocation();

		// This sound plays for every player death, whether or not the player is in the game.
		// Listed players also get the quieter second sound below.
		e.getEntity().getWorld().playSound( deadplayer, Sound.BLOCK_NOTE_PLING,5.0f,5.0f);
			
		
	 if(ingame.contains(p)) {	  
		
				
				ingame.remove(p);
					
				// The default death message is replaced by the green broadcast below.
				e.setDeathMessage("");
				Bukkit.broadcastMessage(ChatColor.GREEN + "[Last-Man] " + p.getName() + " Has Been shot!");
				p.sendMessage(ChatColor.RED + "You Are No Longer In The Game!");
				p.sendMessage(ChatColor.RED + "Wait For the Game to Restart!");
				
					e.getEntity().getWorld().playSound( deadplayer, Sound.BLOCK_NOTE_PLING,1.0f,1.0f);
				
			}
	}
			
	}

//Listen to move event
@EventHandler
public void onPlayerMove(PlayerMoveEvent e) {
    //Check if they went over the pressure plate without jumping on it.
    if (e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.STONE_PLATE) {
    	//Launch them up and forward
    	e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(3));
    	// The horizontal speed from the line above is kept and only Y is replaced with 1. For
    	// example, a look direction of (0.6, -0.3, 0.74) times 3 gives (1.8, -0.9, 2.2), which
    	// becomes (1.8, 1, 2.2).
    	e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), 1 ,e.getPlayer().getVelocity().getZ()));
    	//They're now "flying"
        if (!jumpers.contains(e.getPlayer())) jumpers.add(e.getPlayer());
        
    }
   
    }
 
//When we get damage from someone
@EventHandler
public void onPlayerDamage(EntityDamageEvent e) {
	//If the entity is a player
    if (e.getEntity() instanceof Player) {
    	Player p = (Player) e.getEntity();
    	//If the source of the damage was fall
        if (e.getCause() == DamageCause.FALL && jumpers.contains(p)) {
            // Damage is cancelled only for falls by players in jumpers. Falls by anyone else keep
            // their normal damage.
            e.setDamage(0);
            //They've landed, so later falls hurt again.
            jumpers.remove(p);
        	
        }
    }
}

/**
 * Receives the same damage events as onPlayerDamage. Any player hit by a projectile dies at once,
 * whether or not they are listed in ingame.
 */
@EventHandler
public void onProjectileDamage(EntityDamageEvent e) {
	
	if (e.getEntity() instanceof Player) {
		Player p = (Player) e.getEntity();
    	if (e.getCause() == DamageCause.PROJECTILE) {
		
			p.setHealth(0);
	}
   
	
}
 
}

@EventHandler
public void onSignChange(SignChangeEvent e) {
	// Only a sign whose first typed line is [ls], in any letter case, gets a status task.
	if(e.getLine(0).equalsIgnoreCase("[ls]")) {
		

			// One repeating task is started for the sign when it is made. It
			// starts at once, runs every 20 ticks (1 s) and is never cancelled.
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			scheduler.scheduleSyncRepeatingTask(this, new Runnable(){

		@Override
		public void run(){
			// The task keeps the event and reads the block again on each run. If the block is no
			// longer a sign, that run does nothing but the task keeps repeating.
			if (!(e.getBlock().getState() instanceof Sign)) return;
			Sign sign = (Sign) e.getBlock().getState();
				
		// Players are removed from ingame on logout, so in practice the online text shows whenever
		// the list holds anyone. Index 3 is the sign's fourth line.
		for(Player online : Bukkit.getOnlinePlayers()){
		if(ingame.contains(online)){
					
			
			if(ingame.contains(online)){
			
			sign.setLine(0,ChatColor.AQUA + "Last Man Standing");
			
			sign.setLine(3,ChatColor.GREEN + "Player's Online");
			
			}
			
					    }
					  }
			// Index 0 is rewritten in both cases, so the typed [ls] is replaced by the title on
			// the first run.
			if(ingame.isEmpty()) {
			
				sign.setLine(0, ChatColor.AQUA + "Last Man Standing");
			
			sign.setLine(3,ChatColor.DARK_RED + "Player's Offline");
			
			}
			// The Sign is a snapshot of the block state, so the new lines reach the world only
			// when update is called.
			sign.update();
					}
					}, 0l, 20l);	
	}
	BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
	scheduler.scheduleSyncDelayedTask(this, new Runnable()		
	{
		@Override
		public void run(){
			for(Player online : Bukkit.getOnlinePlayers()){
			if(ingame.contains(online)){
			}
						    }
						  }
						}, 400L);
	
}
	
	
	
	/**
	 * Builds the 9-slot kit menu. onInventoryClick recognises it only by its title with colours
	 * stripped, so the title and that check must change together.
	 */
	private void openGUI(Player player) {

		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.GREEN + "Kits");

		
		ItemStack dirt = new ItemStack(Material.DIRT);
		ItemMeta dirtmeta = dirt.getItemMeta();
		
		ItemStack stone = new ItemStack(Material.STONE);
		ItemMeta stonemeta = stone.getItemMeta();
		
		ItemStack iron = new ItemStack(Material.IRON_BLOCK);
		ItemMeta ironmeta = iron.getItemMeta();
		
		ItemStack gold = new ItemStack(Material.GOLD_BLOCK);
		ItemMeta goldmeta = gold.getItemMeta();
		
		ItemStack diamond = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta diamondmeta = diamond.getItemMeta();

		List<String> dirtlore = new ArrayList<String>();
		dirtlore.add(ChatColor.GRAY + "Wood Axe");
		dirtlore.add(ChatColor.BOLD + "Wood Sword");
		dirtlore.add(ChatColor.AQUA + "Bow And 64 Arrow");
		dirtmeta.setDisplayName(ChatColor.DARK_GRAY + "Dirt Kit");
		dirtmeta.setLore(dirtlore);
		dirt.setAmount(1);
		dirt.setItemMeta(dirtmeta);
		
		List<String> stonelore = new ArrayList<String>();
		stonelore.add(ChatColor.AQUA + "Stone Axe");
		stonelore.add(ChatColor.BOLD + "Stone Sword");
		stonelore.add(ChatColor.RED + "Bow And Arrows");
		
		stonemeta.setDisplayName(ChatColor.GRAY + "Stone Kit");
		stonemeta.setLore(stonelore);
		stone.setItemMeta(stonemeta);
		
		List<String> ironlore = new ArrayList<String>();
		ironlore.add(ChatColor.AQUA  + "Iron Sword");
		ironlore.add(ChatColor.BLACK + "Iron Axe");
		ironlore.add(ChatColor.DARK_RED + "Bow And Arrow");
		ironmeta.setDisplayName(ChatColor.WHITE + "Iron Kit");
		ironmeta.setLore(ironlore);
		iron.setItemMeta(ironmeta);
		
		goldmeta.setDisplayName(ChatColor.GOLD + "Gold Kit");
		gold.setItemMeta(goldmeta);
		
		diamondmeta.setDisplayName(ChatColor.AQUA + "Diamond Kit");
		diamond.setItemMeta(diamondmeta);
		
		// The item types in slots 1 to 5 also act as kit keys in onInventoryClick. Slots 0 and 6
		// to 8 stay empty, and the lore is for display only.
		inv.setItem(1,dirt);
		
		inv.setItem(2,stone);
		
		inv.setItem(3,iron);
		
		inv.setItem(4,gold);
		inv.setItem(5,diamond);

		player.openInventory(inv);
	}
	
	@EventHandler
	public void onplayerjoin(PlayerJoinEvent event) {
		// Every join adds a diamond, which is the item that opens the kit menu when
		// Diamond_Trigger is set to true.
		event.getPlayer().getInventory().addItem(new ItemStack[] { new ItemStack(Material.DIAMOND) });
		
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {

		// Matches any open inventory titled "kits" in any letter case once colours are stripped.
		if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("kits")) {

			return;

		}

		Player player = (Player) event.getWhoClicked();
		
		
		// Cancelling the click before any branch keeps the menu items from being moved, whichever
		// slot was clicked.
		event.setCancelled(true);
	

		// Clicks on empty slots or on items without meta close the menu without giving anything.
		if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR
				|| !event.getCurrentItem().hasItemMeta()) {

			player.closeInventory();

			return;

		}
		// Each kit has its own switch on the clicked type. The dirt kit needs no permission and
		// sends no message.
		switch (event.getCurrentItem().getType()) {
			
		case DIRT:
			
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.WOOD_SWORD, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.WOOD_AXE, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.BOW, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
		default:
			break;
		
			
		}
			
		
	// The refusal for the stone kit is broadcast to every player, while the other kits send it
	// only to the clicker.
	switch (event.getCurrentItem().getType()) {
			
		case STONE:
			
		if(event.getWhoClicked().hasPermission("Stone.use") ){
			
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.STONE_SWORD, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.STONE_AXE, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.BOW, 1) });
			event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
			event.getWhoClicked().sendMessage("You now have the stone kit.");
			}
		else {
			Bukkit.broadcastMessage(event.getWhoClicked().getName() + ", You Do Not Have Permssion For That Kit");
		}
		}
	
	switch (event.getCurrentItem().getType()) {
	case IRON_BLOCK:
		// Permission nodes are checked as written, for example Iron.use. A player holding the node
		// gets the sword, axe, bow and 64 arrows every time they click.
		if(event.getWhoClicked().hasPermission("Iron.use")) {
	
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.IRON_SWORD, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.IRON_AXE, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.BOW, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
		event.getWhoClicked().sendMessage(ChatColor.BOLD + "You now have the Iron Kit!");
		}
		else
		{ event.getWhoClicked().sendMessage(ChatColor.RED + "Sorry, You doing have permission");}
	
	default:
		break;
	}
	switch(event.getCurrentItem().getType()) {
	case GOLD_BLOCK:
		 if(event.getWhoClicked().hasPermission("Gold.use")) {
			
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLD_SWORD, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLD_AXE, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.BOW, 1) });
		event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
		event.getWhoClicked().sendMessage("You now have the" + ChatColor.GOLD + " Gold" + ChatColor.RESET + "kit.");
		}
	else	
	{ event.getWhoClicked().sendMessage(ChatColor.RED + "Sorry, You doing have permission");
		}
	
break;

	default:
		break;
	}
 switch(event.getCurrentItem().getType()) {
	case DIAMOND_CHESTPLATE:
		if(event.getWhoClicked().hasPermission("Diamond.use")){
	event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.DIAMOND_SWORD, 1) });
	event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.DIAMOND_AXE, 1) });
	event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.BOW, 1) });
	event.getWhoClicked().getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 64) });
	event.getWhoClicked().sendMessage(ChatColor.AQUA +"You now have the Diamond kit!");
		}
		else {
			event.getWhoClicked().sendMessage(ChatColor.RED + "Sorry, You doing have permission");
			
		}
	break;

	default:
		break;
	}
}
	
@EventHandler
public void onPlayerInteract(PlayerInteractEvent event)
{
    // Every action except PHYSICAL passes, so both left and right clicks, on air or on a block,
    // count as triggers.
    Action action = event.getAction();
    ItemStack item = event.getItem();

    //No action or air, ignore the "fake" arm swinging packet as well.
    if (action == Action.PHYSICAL || item == null || item.getType() == Material.AIR){ return; }

    

    // Diamond_Trigger "True" opens the menu and "false" sends the configured error line, in any
    // letter case. Any other value does nothing.
    if (item.getType() == Material.DIAMOND && getConfig().getString("Diamond_Trigger").equalsIgnoreCase("True")) {
		openGUI(event.getPlayer());
	}	
	if (item.getType() == Material.DIAMOND && getConfig().getString("Diamond_Trigger").equalsIgnoreCase("false")) {
		event.getPlayer().sendMessage(getConfig().getString("Error_Message_For_Diamond_Not_Used"));  
	}
	if (item.getType() == Material.COMPASS ){
	if(getConfig().getString("Compass_Trigger").equalsIgnoreCase("True")) {
	
	}
	if(getConfig().getString("Compass_Trigger").equalsIgnoreCase("False"))	
	{
		
	}
		
	}
	if (action == Action.PHYSICAL || item == null || item.getType() == Material.AIR){ return; }

	
	// Chest_Trigger works the same way for a held chest, with its own error line from
	// Error_Message_For_Chest_Not_Used.
	if (item.getType() == Material.CHEST && getConfig().getString("Chest_Trigger").equalsIgnoreCase("True")) {
	openGUI(event.getPlayer());
	
}
	if (item.getType() == Material.CHEST && getConfig().getString("Chest_Trigger").equalsIgnoreCase("false")) {  {
	event.getPlayer().sendMessage(getConfig().getString("Error_Message_For_Chest_Not_Used"));
}}

}

public void signchange() {
	
}
}
