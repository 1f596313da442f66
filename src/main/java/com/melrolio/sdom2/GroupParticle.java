package com.melrolio.sdom2;

/**
 * A model group particle of kind GROUP, i.e. one that holds a nested model group.
 */
public interface GroupParticle extends ModelGroup.Particle {
}
