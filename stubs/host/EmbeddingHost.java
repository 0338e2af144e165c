// Stand-in for a program that embeds the model: puts Practica2's pane in a frame of its own.
package host;

import javax.swing.JFrame;

import feedback.Practica2_pkg.Practica2;

public class EmbeddingHost {
	public static void main (String[] args) {
		JFrame frame = new JFrame("Practica2");
		frame.add(Practica2.getModelPane(args, frame));
		frame.setSize(Practica2._getEjsAppletDimension());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
